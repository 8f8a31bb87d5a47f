// Stand-in for Google Analytics measurement internals (R8-renamed, not served by any registry): a scope of the script interpreter; a plain value evaluates to itself.
package com.google.android.gms.internal.measurement;

public class g4_2 {
    public p_2 b(p_2 value) {
        return value;
    }
}

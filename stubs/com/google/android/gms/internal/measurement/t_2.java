// Stand-in for Google Analytics measurement internals (R8-renamed, not served by any registry): a call node of the script interpreter: the member name.
package com.google.android.gms.internal.measurement;

public class t_2 {
    public final String c;

    public t_2(String c) {
        this.c = c;
    }
}

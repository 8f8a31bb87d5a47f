// Stand-in for Google Analytics measurement internals (R8-renamed, not served by any registry): a flag-holder touch point.
package com.google.android.gms.internal.measurement;

public final class zb_2 {
    public static void a() {
    }
}

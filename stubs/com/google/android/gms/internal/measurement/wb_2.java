// Stand-in for Google Analytics measurement internals (R8-renamed, not served by any registry): a flag holder whose flag has its default value.
package com.google.android.gms.internal.measurement;

public final class wb_2 {
    public static final wb_2 d = new wb_2();
    private final Flags flags = new Flags();

    public Flags zza() {
        return flags;
    }

    public static final class Flags {
        public Object e() { return false; }
    }
}

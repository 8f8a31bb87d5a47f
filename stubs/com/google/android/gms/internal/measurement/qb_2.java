// Stand-in for Google Analytics measurement internals (R8-renamed, not served by any registry): a flag holder whose flag has its default value.
package com.google.android.gms.internal.measurement;

public final class qb_2 {
    public static final qb_2 d = new qb_2();
    private final Flags flags = new Flags();

    public Flags zza() {
        return flags;
    }

    public static final class Flags {
        public Long E() { return 0L; }
    }
}

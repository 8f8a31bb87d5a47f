// Stand-in for Google Analytics measurement internals (R8-renamed, not served by any registry): a flag holder whose flags have their default values.
package com.google.android.gms.internal.measurement;

public final class ma_2 {
    public static final ma_2 d = new ma_2();
    private final Flags flags = new Flags();

    public Flags zza() {
        return flags;
    }

    public static final class Flags {
        public long a() { return 0L; }
        public Long E() { return 0L; }
        public Long I() { return 0L; }
        public Object M() { return false; }
        public Object O() { return false; }
        public Object P() { return false; }
        public Object b0() { return false; }
        public Object o() { return false; }
    }
}

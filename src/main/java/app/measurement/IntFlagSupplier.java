/*
 * Shared stateless Supplier, reached through INSTANCE, whose get returns the value of
 * ma_2.d.zza().a() cast to int and boxed as an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ma_2;

import java.util.List;

public final class IntFlagSupplier implements Supplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        List list = ConstantsHolder.ALL_FLAGS;
        return Integer.valueOf((int) ma_2.d.zza().a());
    }
}

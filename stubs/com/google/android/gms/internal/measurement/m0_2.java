// Stand-in for Google Analytics measurement internals (R8-renamed, not served by any registry): parcel helpers: a presence flag before each Parcelable, and a check that nothing is left unread.
package com.google.android.gms.internal.measurement;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class m0_2 {
    public static final ClassLoader a = m0_2.class.getClassLoader();

    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void b(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}

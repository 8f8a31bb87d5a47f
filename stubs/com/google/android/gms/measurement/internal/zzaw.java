// Stand-in for a Google Analytics measurement parcel (the published class has other members): an event: its name and parameters.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzaw implements Parcelable {
    public final String c;
    public final Bundle d;

    public zzaw(String c, Bundle d) {
        this.c = c;
        this.d = d;
    }

    public static final Creator<zzaw> CREATOR = new Creator<zzaw>() {
        @Override public zzaw createFromParcel(Parcel in) { return new zzaw(in.readString(), in.readBundle(zzaw.class.getClassLoader())); }
        @Override public zzaw[] newArray(int size) { return new zzaw[size]; }
    };

    @Override public int describeContents() { return 0; }

    /**
     * Plain sequential writes here; the published class uses a SafeParcelable field-id layout.
     */
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(c); dest.writeBundle(d); }
}

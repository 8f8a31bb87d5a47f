// Stand-in for a Google Analytics measurement parcel (the published class has other members): a conditional user property: its app and property.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.m0_2;

public final class zzac implements Parcelable {
    public String c;
    public zzlc e;

    public zzac(String c, zzlc e) {
        this.c = c;
        this.e = e;
    }

    public zzac(zzac other) {
        this(other.c, other.e);
    }

    public static final Creator<zzac> CREATOR = new Creator<zzac>() {
        @Override public zzac createFromParcel(Parcel in) { return new zzac(in.readString(), (zzlc) m0_2.a(in, zzlc.CREATOR)); }
        @Override public zzac[] newArray(int size) { return new zzac[size]; }
    };

    @Override public int describeContents() { return 0; }

    /**
     * Plain sequential writes here; the published class uses a SafeParcelable field-id layout.
     */
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(c); m0_2.c(dest, e); }
}

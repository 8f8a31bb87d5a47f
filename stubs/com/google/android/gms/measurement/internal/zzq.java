// Stand-in for a Google Analytics measurement parcel (the published class has other members): the calling app.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzq implements Parcelable {
    public final String c;

    public zzq(String c) {
        this.c = c;
    }

    public static final Creator<zzq> CREATOR = new Creator<zzq>() {
        @Override public zzq createFromParcel(Parcel in) { return new zzq(in.readString()); }
        @Override public zzq[] newArray(int size) { return new zzq[size]; }
    };

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(c); }
}

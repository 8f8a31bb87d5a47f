// Stand-in for a Google Analytics measurement parcel (the published class has other members): a user property: its name and value.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.RecordItem;

public final class zzlc implements Parcelable {
    public final String c;
    public final String d;

    public zzlc(String c, String d) {
        this.c = c;
        this.d = d;
    }

    public zzlc(RecordItem record) {
        this(record.name, record.value == null ? null : String.valueOf(record.value));
    }

    public static final Creator<zzlc> CREATOR = new Creator<zzlc>() {
        @Override public zzlc createFromParcel(Parcel in) { return new zzlc(in.readString(), in.readString()); }
        @Override public zzlc[] newArray(int size) { return new zzlc[size]; }
    };

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(c); dest.writeString(d); }
}

// Stand-in for the image cropper library's CropImageOptions: the options the app sets, passed to
// CropImageActivity as a Parcelable. Q is a boolean option known here only by that name.
package com.theartofdev.edmodo.cropper;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;
    public int outputCompressQuality = 90;
    public boolean Q = true;

    public CropImageOptions() {}

    protected CropImageOptions(Parcel in) {
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
        outputCompressFormat = Bitmap.CompressFormat.valueOf(in.readString());
        outputCompressQuality = in.readInt();
        Q = in.readByte() != 0;
    }

    /** Checks the options; a bad value throws IllegalArgumentException. */
    public void validate() {
        if (guidelines == null || outputCompressFormat == null) throw new IllegalArgumentException("Cannot set null option");
        if (outputCompressQuality < 0 || outputCompressQuality > 100) throw new IllegalArgumentException("Cannot set quality outside 0-100");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines.ordinal());
        dest.writeString(outputCompressFormat.name());
        dest.writeInt(outputCompressQuality);
        dest.writeByte((byte) (Q ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}

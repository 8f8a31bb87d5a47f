// Stands in for Play Core's parcel helpers (the nullable-Parcelable wire format its Binder services use).
package playcore.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable travels as an int flag (0 = null, 1 = present) followed, when present, by its
 * writeToParcel output.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}

/*
 * Receiving binder side of a callback registered under the descriptor in its constructor.
 * dispatchTransaction handles only code 2 and returns false for any other code.
 */
package playcore.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.review.e_2;

public abstract class IReviewCallbackStub extends StubBase {
    public IReviewCallbackStub() {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(final Parcel parcel, final int code) throws RemoteException {
        if (code == 2) {
            // The next line casts this object to e_2, so any other subclass would throw
            // ClassCastException on code 2.
            final Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
            ((e_2) this).a(bundle);
            return true;
        }
        return false;
    }
}

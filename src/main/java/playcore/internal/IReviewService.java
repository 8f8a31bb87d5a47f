/*
 * Binder interface with one call taking a string, a bundle and an e_2 callback.
 */
package playcore.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.play.core.review.e_2;

public interface IReviewService extends IInterface {
    void requestReviewFlow(final String s, final Bundle bundle, final e_2 callback) throws RemoteException;
}

/*
 * Client-side binder proxy that turns requestUpdateInfo into a one-way Parcel transaction.
 * ProxyBase supplies a parcel that already holds the interface token, then sends and recycles it.
 */
package playcore.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.appupdate.k_2;

public final class AppUpdateServiceProxy extends ProxyBase implements IAppUpdateService {
    public AppUpdateServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }

    @Override
    public final void requestUpdateInfo(final String s, final Bundle bundle, final k_2 appUpdateCallback) throws RemoteException {
        // Parcel fields are positional, so the write order (string, bundle, callback binder) must
        // match what the remote side reads for transaction code 2.
        final Parcel requestParcel = this.obtainRequestParcel();
        requestParcel.writeString(s);
        ParcelUtils.writeParcelable(requestParcel, bundle);
        requestParcel.writeStrongBinder(appUpdateCallback);
        this.transactAndRecycle(requestParcel, 2);
    }
}

package playcore.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side Binder proxy that writes the interface token before every call.
 */
public class ProxyBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ProxyBase(final IBinder binder, final String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainRequestParcel() {
        final Parcel parcel = Parcel.obtain();
        // The receiving stub checks this token before dispatching.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    // Sends a one-way transaction and always recycles the parcel
    public final void transactAndRecycle(final Parcel parcel, final int code) throws RemoteException {
        try {
            // One-way, so no reply parcel is used and the call does not wait.
            this.binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        }
        finally {
            parcel.recycle();
        }
    }
}

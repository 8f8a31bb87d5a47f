/*
 * Base for receiving binders. It registers itself as the local interface under a descriptor and
 * routes incoming transactions to dispatchTransaction, which subclasses override.
 */
package playcore.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class StubBase extends Binder implements IInterface {
    public boolean dispatchTransaction(final Parcel parcel, final int code) throws RemoteException {
        throw null;
    }

    public StubBase(final String descriptor) {
        this.attachInterface(this, descriptor);
    }

    public final IBinder asBinder() {
        return this;
    }

    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // Codes above the last user call code are system transactions handled by Binder
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // System codes that Binder does not handle fall through to dispatchTransaction as
            // well.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }
        else {
            // User-range codes must carry the matching interface token, or enforceInterface throws
            // SecurityException before any dispatch.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchTransaction(data, code);
    }
}

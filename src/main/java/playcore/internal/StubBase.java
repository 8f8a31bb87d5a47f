package playcore.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that checks the interface token and routes calls to dispatchTransaction.
 */
public class StubBase extends Binder implements IInterface {
    /**
     * Subclasses override this to handle their transaction codes.
     */
    public boolean dispatchTransaction(final Parcel parcel, final int n) throws RemoteException {
        throw null;
    }

    public StubBase(final String descriptor) {
        this.attachInterface(this, descriptor);
    }

    public final IBinder asBinder() {
        return this;
    }

    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Codes above the last user call code are system transactions handled by Binder
        if (n > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(n, parcel, parcel2, n2)) {
                return true;
            }
        }
        else {
            // Rejects calls whose token does not match this stub's descriptor.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchTransaction(parcel, n);
    }
}

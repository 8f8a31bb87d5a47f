// Stand-in for Google Analytics measurement internals (R8-renamed, not served by any registry): the base of binder stubs: checks the interface token, then hands the call to j().
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class l0_2 extends Binder implements IInterface {
    protected l0_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) return true;
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return j(code, data, reply);
    }

    public boolean j(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }
}

// Stand-in for Google Analytics measurement internals (R8-renamed, not served by any registry): the Install Referrer service interface.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface p0_2 extends IInterface {
    Bundle j0(Bundle request) throws RemoteException;
}

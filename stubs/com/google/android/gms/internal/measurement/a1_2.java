// Stand-in for Google Analytics measurement internals (R8-renamed, not served by any registry): the bundle callback of the measurement API.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface a1_2 {
    void a(Bundle bundle) throws RemoteException;
}

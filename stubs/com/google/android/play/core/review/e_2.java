// Stands in for Play Core's in-app review service callback interface.
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface e_2 extends IInterface {
    void a(Bundle bundle) throws RemoteException;
}

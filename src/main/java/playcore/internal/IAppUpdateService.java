/*
 * Binder interface with a single call, requestUpdateInfo, implemented on the calling side by
 * AppUpdateServiceProxy.
 */
package playcore.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.play.core.appupdate.k_2;

public interface IAppUpdateService extends IInterface {
    void requestUpdateInfo(final String s, final Bundle bundle, final k_2 appUpdateCallback) throws RemoteException;
}

/*
 * Binder interface of seven calls, implemented on the calling side by AssetModuleServiceProxy.
 * Each call takes a leading string and one or two bundles, and cancelDownloads also takes a list.
 * Each ends with a callback object. All methods return void, and the proxy sends every call
 * one-way.
 */
package playcore.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.play.core.assetpacks.l_2;
import com.google.android.play.core.assetpacks.m_2;
import com.google.android.play.core.assetpacks.n_2;
import com.google.android.play.core.assetpacks.o_2;
import com.google.android.play.core.assetpacks.p_2;

import java.util.ArrayList;

public interface IAssetModuleService extends IInterface {
    /**
     * Every method declares RemoteException, so callers must handle a failed transaction, such as
     * a dead remote process.
     */
    void cancelDownloads(final String s, final ArrayList list, final Bundle bundle, final l_2 assetPackCallback) throws RemoteException;

    void getChunkFileDescriptor(final String s, final Bundle bundle, final Bundle bundle2, final m_2 chunkFileDescriptorCallback) throws RemoteException;

    void getSessionStates(final String s, final Bundle bundle, final Bundle bundle2, final l_2 assetPackCallback) throws RemoteException;

    void notifyChunkTransferred(final String s, final Bundle bundle, final Bundle bundle2, final l_2 assetPackCallback) throws RemoteException;

    void notifyModuleCompleted(final String s, final Bundle bundle, final Bundle bundle2, final p_2 moduleCompletedCallback) throws RemoteException;

    void notifySessionFailed(final String s, final Bundle bundle, final n_2 sessionFailedCallback) throws RemoteException;

    void requestDownloadInfo(final String s, final Bundle bundle, final o_2 downloadInfoCallback) throws RemoteException;
}

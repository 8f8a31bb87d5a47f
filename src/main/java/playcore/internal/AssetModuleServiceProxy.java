/*
 * Client-side binder proxy for IAssetModuleService: each method packs its arguments into a Parcel
 * and sends it as a one-way transaction under its own fixed code. Every call writes the leading
 * string first, then the list if there is one, then the bundles through ParcelUtils, and the
 * callback binder last. ProxyBase adds the interface token before the arguments and recycles the
 * parcel after sending. Nothing is returned to the caller, since all methods are void and no reply
 * parcel is read.
 */
package playcore.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.assetpacks.l_2;
import com.google.android.play.core.assetpacks.m_2;
import com.google.android.play.core.assetpacks.n_2;
import com.google.android.play.core.assetpacks.o_2;
import com.google.android.play.core.assetpacks.p_2;

import java.util.ArrayList;

public final class AssetModuleServiceProxy extends ProxyBase implements IAssetModuleService {
    public AssetModuleServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }

    @Override
    public final void cancelDownloads(final String s, final ArrayList list, final Bundle bundle, final l_2 assetPackCallback) throws RemoteException {
        final Parcel requestParcel = this.obtainRequestParcel();
        requestParcel.writeString(s);
        // writeTypedList writes the element count, or -1 for a null list, and then each element as
        // a Parcelable, so every element of the raw list must implement Parcelable.
        requestParcel.writeTypedList(list);
        ParcelUtils.writeParcelable(requestParcel, bundle);
        requestParcel.writeStrongBinder(assetPackCallback);
        // Transaction code 14; each method here uses a distinct code (14, 11, 9, 6, 7, 5, 10),
        // which is the only thing the receiver has to pick the method.
        this.transactAndRecycle(requestParcel, 14);
    }

    @Override
    public final void getChunkFileDescriptor(final String s, final Bundle bundle, final Bundle bundle2, final m_2 chunkFileDescriptorCallback) throws RemoteException {
        final Parcel requestParcel = this.obtainRequestParcel();
        requestParcel.writeString(s);
        // The two bundles go out in a fixed order; since parcel fields are positional, swapping
        // these lines would swap the bundles on the receiving side.
        ParcelUtils.writeParcelable(requestParcel, bundle);
        ParcelUtils.writeParcelable(requestParcel, bundle2);
        // The callback is written as a strong binder, so the remote side gets a reference it can
        // make calls back through.
        requestParcel.writeStrongBinder(chunkFileDescriptorCallback);
        this.transactAndRecycle(requestParcel, 11);
    }

    @Override
    public final void getSessionStates(final String s, final Bundle bundle, final Bundle bundle2, final l_2 assetPackCallback) throws RemoteException {
        final Parcel requestParcel = this.obtainRequestParcel();
        requestParcel.writeString(s);
        ParcelUtils.writeParcelable(requestParcel, bundle);
        ParcelUtils.writeParcelable(requestParcel, bundle2);
        requestParcel.writeStrongBinder(assetPackCallback);
        // getSessionStates and notifyChunkTransferred have the same signature and body, so only
        // the code (9 versus 6) tells them apart at the receiver.
        this.transactAndRecycle(requestParcel, 9);
    }

    @Override
    public final void notifyChunkTransferred(final String s, final Bundle bundle, final Bundle bundle2, final l_2 assetPackCallback) throws RemoteException {
        final Parcel requestParcel = this.obtainRequestParcel();
        requestParcel.writeString(s);
        ParcelUtils.writeParcelable(requestParcel, bundle);
        ParcelUtils.writeParcelable(requestParcel, bundle2);
        requestParcel.writeStrongBinder(assetPackCallback);
        this.transactAndRecycle(requestParcel, 6);
    }

    @Override
    public final void notifyModuleCompleted(final String s, final Bundle bundle, final Bundle bundle2, final p_2 moduleCompletedCallback) throws RemoteException {
        final Parcel requestParcel = this.obtainRequestParcel();
        requestParcel.writeString(s);
        ParcelUtils.writeParcelable(requestParcel, bundle);
        ParcelUtils.writeParcelable(requestParcel, bundle2);
        requestParcel.writeStrongBinder(moduleCompletedCallback);
        this.transactAndRecycle(requestParcel, 7);
    }

    @Override
    public final void notifySessionFailed(final String s, final Bundle bundle, final n_2 sessionFailedCallback) throws RemoteException {
        final Parcel requestParcel = this.obtainRequestParcel();
        requestParcel.writeString(s);
        ParcelUtils.writeParcelable(requestParcel, bundle);
        requestParcel.writeStrongBinder(sessionFailedCallback);
        // Only one bundle is written here, so this request carries one field fewer than the
        // two-bundle calls above.
        this.transactAndRecycle(requestParcel, 5);
    }

    @Override
    public final void requestDownloadInfo(final String s, final Bundle bundle, final o_2 downloadInfoCallback) throws RemoteException {
        final Parcel requestParcel = this.obtainRequestParcel();
        requestParcel.writeString(s);
        ParcelUtils.writeParcelable(requestParcel, bundle);
        requestParcel.writeStrongBinder(downloadInfoCallback);
        this.transactAndRecycle(requestParcel, 10);
    }
}

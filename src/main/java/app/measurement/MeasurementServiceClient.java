/*
 * Client side of the IMeasurementService binder interface. Each method writes its arguments in a
 * fixed order into the parcel from j() and sends it under a transaction code that
 * MeasurementServiceStub's switch dispatches on. Methods with a result pass the parcel to m0, read
 * the answer from the reply it returns, and then recycle that reply. Methods without a result pass
 * the parcel to q0 and read nothing back. For each code, the write order here must match the
 * stub's read order, or values land in the wrong slots.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceClient extends k0_2 implements MeasurementServiceInterface {
    /**
     * MeasurementServiceStub passes the same descriptor string, so both ends name one interface.
     */
    public MeasurementServiceClient(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final List getUserProperties(String prefix, String name, boolean includeInternal, zzq app) throws RemoteException {
        Parcel parcel = j();
        parcel.writeString(prefix);
        parcel.writeString(name);
        parcel.writeInt(includeInternal ? 1 : 0);
        m0_2.c(parcel, app);
        Parcel reply = m0(parcel, 14);
        ArrayList list = reply.createTypedArrayList(zzlc.CREATOR);
        // The reply is recycled only after the list has been created from it.
        reply.recycle();
        return list;
    }

    @Override
    public final String getAppInstanceId(zzq app) throws RemoteException {
        Parcel parcel = j();
        m0_2.c(parcel, app);
        Parcel reply = m0(parcel, 11);
        String appInstanceId = reply.readString();
        reply.recycle();
        return appInstanceId;
    }

    @Override
    public final void onAppUpdated(zzq app) throws RemoteException {
        Parcel parcel = j();
        m0_2.c(parcel, app);
        q0(parcel, 18);
    }

    @Override
    public final List getConditionalUserPropertiesForApp(String packageName, String prefix, String name) throws RemoteException {
        Parcel parcel = j();
        parcel.writeString(null);
        parcel.writeString(prefix);
        parcel.writeString(name);
        Parcel reply = m0(parcel, 17);
        ArrayList list = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void logEvent(zzaw event, zzq app) throws RemoteException {
        Parcel parcel = j();
        m0_2.c(parcel, event);
        m0_2.c(parcel, app);
        q0(parcel, 1);
    }

    @Override
    public final void setConditionalUserProperty(zzac property, zzq app) throws RemoteException {
        Parcel parcel = j();
        m0_2.c(parcel, property);
        m0_2.c(parcel, app);
        q0(parcel, 12);
    }

    @Override
    public final void onAppLaunch(zzq app) throws RemoteException {
        Parcel parcel = j();
        m0_2.c(parcel, app);
        q0(parcel, 4);
    }

    @Override
    public final void onAppDataReset(zzq app) throws RemoteException {
        Parcel parcel = j();
        m0_2.c(parcel, app);
        q0(parcel, 6);
    }

    @Override
    public final void setCurrentScreen(long timestamp, String screenName, String screenClass, String packageName) throws RemoteException {
        Parcel parcel = j();
        parcel.writeLong(timestamp);
        parcel.writeString(screenName);
        parcel.writeString(screenClass);
        parcel.writeString(packageName);
        q0(parcel, 10);
    }

    @Override
    public final void setUserProperty(zzlc property, zzq app) throws RemoteException {
        Parcel parcel = j();
        m0_2.c(parcel, property);
        m0_2.c(parcel, app);
        q0(parcel, 2);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, zzq app) throws RemoteException {
        Parcel parcel = j();
        m0_2.c(parcel, bundle);
        m0_2.c(parcel, app);
        q0(parcel, 19);
    }

    @Override
    public final List getUserPropertiesForApp(String packageName, String prefix, String name, boolean includeInternal) throws RemoteException {
        Parcel parcel = j();
        parcel.writeString(null);
        parcel.writeString(prefix);
        parcel.writeString(name);
        parcel.writeInt(includeInternal ? 1 : 0);
        Parcel reply = m0(parcel, 15);
        ArrayList list = reply.createTypedArrayList(zzlc.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List getConditionalUserProperties(String prefix, String name, zzq app) throws RemoteException {
        Parcel parcel = j();
        parcel.writeString(prefix);
        parcel.writeString(name);
        m0_2.c(parcel, app);
        Parcel reply = m0(parcel, 16);
        ArrayList list = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final byte[] getEventBundleBytes(zzaw event, String packageName) throws RemoteException {
        Parcel parcel = j();
        m0_2.c(parcel, event);
        parcel.writeString(packageName);
        Parcel reply = m0(parcel, 9);
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void clearDataForApp(zzq app) throws RemoteException {
        Parcel parcel = j();
        m0_2.c(parcel, app);
        q0(parcel, 20);
    }
}

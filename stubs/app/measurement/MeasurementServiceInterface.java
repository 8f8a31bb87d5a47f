// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the IMeasurementService calls.
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

/**
 * Declares the fifteen measurement-service binder calls, each of which may throw RemoteException;
 * apps arrive as zzq, events as zzaw, and properties as zzlc or zzac.
 */
public interface MeasurementServiceInterface {
    List getUserProperties(String prefix, String name, boolean includeInternal, zzq app) throws RemoteException;
    String getAppInstanceId(zzq app) throws RemoteException;
    void onAppUpdated(zzq app) throws RemoteException;
    List getConditionalUserPropertiesForApp(String packageName, String prefix, String name) throws RemoteException;
    void logEvent(zzaw event, zzq app) throws RemoteException;
    void setConditionalUserProperty(zzac property, zzq app) throws RemoteException;
    void onAppLaunch(zzq app) throws RemoteException;
    void onAppDataReset(zzq app) throws RemoteException;
    void setCurrentScreen(long timestamp, String screenName, String screenClass, String packageName) throws RemoteException;
    void setUserProperty(zzlc property, zzq app) throws RemoteException;
    void setDefaultEventParameters(Bundle bundle, zzq app) throws RemoteException;
    List getUserPropertiesForApp(String packageName, String prefix, String name, boolean includeInternal) throws RemoteException;
    List getConditionalUserProperties(String prefix, String name, zzq app) throws RemoteException;
    byte[] getEventBundleBytes(zzaw event, String packageName) throws RemoteException;
    void clearDataForApp(zzq app) throws RemoteException;
}

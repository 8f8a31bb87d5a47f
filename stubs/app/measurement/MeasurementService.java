// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the measurement service behind the binder (a plain analytics stand-in: it only keeps each call it gets, by name with its arguments).
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each binder call here only appends a list of its name followed by its arguments to calls; list
 * queries give empty lists, and getAppInstanceId and getEventBundleBytes give null. validateApp
 * requires a zzq whose c is non-empty.
 */
public class MeasurementService extends MeasurementServiceStub {
    public final AppMeasurementContainer container;

    /** Each call received, as its name followed by its arguments. */
    public final List<List<Object>> calls = new ArrayList<>();

    private void record(String name, Object... args) {
        List<Object> call = new ArrayList<>(Arrays.asList(args));
        call.add(0, name);
        calls.add(call);
    }

    public MeasurementService(AppMeasurementContainer container) {
        this.container = container;
    }

    /**
     * Refuses only an empty package name and ignores allowGoogle, whereas the real service also
     * matches the calling uid to that package.
     */
    public void verifyCaller(String packageName, boolean allowGoogle) {
        if (TextUtils.isEmpty(packageName)) {
            throw new SecurityException("Measurement Service called without app package");
        }
    }

    public void scheduleTask(Runnable task) {
        container.getScheduler().execute(task);
    }

    public void validateApp(zzq app) {
        Preconditions.checkNotNull(app);
        Preconditions.checkNotEmpty(app.c);
        verifyCaller(app.c, false);
    }

    @Override public List getUserProperties(String prefix, String name, boolean includeInternal, zzq app) { record("getUserProperties", prefix, name, includeInternal, app); return new ArrayList<>(); }
    @Override public String getAppInstanceId(zzq app) { record("getAppInstanceId", app); return null; }
    @Override public void onAppUpdated(zzq app) { record("onAppUpdated", app); }
    @Override public List getConditionalUserPropertiesForApp(String packageName, String prefix, String name) { record("getConditionalUserPropertiesForApp", packageName, prefix, name); return new ArrayList<>(); }
    @Override public void logEvent(zzaw event, zzq app) { record("logEvent", event, app); }
    @Override public void setConditionalUserProperty(zzac property, zzq app) { record("setConditionalUserProperty", property, app); }
    @Override public void onAppLaunch(zzq app) { record("onAppLaunch", app); }
    @Override public void onAppDataReset(zzq app) { record("onAppDataReset", app); }
    @Override public void setCurrentScreen(long timestamp, String screenName, String screenClass, String packageName) { record("setCurrentScreen", timestamp, screenName, screenClass, packageName); }
    @Override public void setUserProperty(zzlc property, zzq app) { record("setUserProperty", property, app); }
    @Override public void setDefaultEventParameters(Bundle bundle, zzq app) { record("setDefaultEventParameters", bundle, app); }
    @Override public List getUserPropertiesForApp(String packageName, String prefix, String name, boolean includeInternal) { record("getUserPropertiesForApp", packageName, prefix, name, includeInternal); return new ArrayList<>(); }
    @Override public List getConditionalUserProperties(String prefix, String name, zzq app) { record("getConditionalUserProperties", prefix, name, app); return new ArrayList<>(); }
    @Override public byte[] getEventBundleBytes(zzaw event, String packageName) { record("getEventBundleBytes", event, packageName); return null; }
    @Override public void clearDataForApp(zzq app) { record("clearDataForApp", app); }
}

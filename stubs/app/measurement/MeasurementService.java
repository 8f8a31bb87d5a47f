// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the measurement service behind the binder (a plain analytics stand-in that records nothing).
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

public class MeasurementService extends MeasurementServiceStub {
    public final AppMeasurementContainer container;

    public MeasurementService(AppMeasurementContainer container) {
        this.container = container;
    }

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

    @Override public List getUserProperties(String prefix, String name, boolean includeInternal, zzq app) { return new ArrayList<>(); }
    @Override public String getAppInstanceId(zzq app) { return null; }
    @Override public void onAppUpdated(zzq app) {}
    @Override public List getConditionalUserPropertiesForApp(String packageName, String prefix, String name) { return new ArrayList<>(); }
    @Override public void logEvent(zzaw event, zzq app) {}
    @Override public void setConditionalUserProperty(zzac property, zzq app) {}
    @Override public void onAppLaunch(zzq app) {}
    @Override public void onAppDataReset(zzq app) {}
    @Override public void setCurrentScreen(long timestamp, String screenName, String screenClass, String packageName) {}
    @Override public void setUserProperty(zzlc property, zzq app) {}
    @Override public void setDefaultEventParameters(Bundle bundle, zzq app) {}
    @Override public List getUserPropertiesForApp(String packageName, String prefix, String name, boolean includeInternal) { return new ArrayList<>(); }
    @Override public List getConditionalUserProperties(String prefix, String name, zzq app) { return new ArrayList<>(); }
    @Override public byte[] getEventBundleBytes(zzaw event, String packageName) { return null; }
    @Override public void clearDataForApp(zzq app) {}
}

// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the task that logs an event sent for a package.
package app.measurement;

import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzq;

public final class LogEventRunnable implements Runnable {
    private final MeasurementService service;
    private final zzaw event;
    private final String packageName;

    public LogEventRunnable(MeasurementService service, zzaw event, String packageName) {
        this.service = service;
        this.event = event;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        service.logEvent(event, new zzq(packageName));
    }
}

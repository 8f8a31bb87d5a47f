// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the task that stores a conditional user property for its app.
package tasks;

import app.measurement.MeasurementService;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

public final class MultiTaskRunnable implements Runnable {
    private final int type;
    private final MeasurementService service;
    private final zzac property;

    public MultiTaskRunnable(int type, MeasurementService service, zzac property) {
        this.type = type;
        this.service = service;
        this.property = property;
    }

    @Override
    public void run() {
        service.setConditionalUserProperty(property, new zzq(property.c));
    }
}

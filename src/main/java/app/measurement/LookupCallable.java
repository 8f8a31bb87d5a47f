/*
 * Loads the stored user properties for one app id as a Callable, so that MeasurementServiceStub
 * can run the load on the container's scheduler and wait for the result.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class LookupCallable implements Callable {
    public final MeasurementService service;
    public final String appId;

    public LookupCallable(MeasurementService service, String appId) {
        this.service = service;
        this.appId = appId;
    }

    @Override
    public final Object call() throws Exception {
        MeasurementService service = this.service;
        // The container must finish initializing before the event store is read, and the store
        // check then guards the load itself.
        service.container.ensureInitialized();
        EventStore eventStore = service.container.eventStore;
        AppMeasurementContainer.checkStoreInitialized(eventStore);
        return eventStore.loadUserProperties(appId);
    }
}

// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the measurement container of the service side.
package app.measurement;

public class AppMeasurementContainer {
    public final ServiceContainer services;
    public EventStore eventStore;

    public AppMeasurementContainer(ServiceContainer services) {
        this.services = services;
    }

    public void ensureInitialized() {
        if (eventStore == null) eventStore = new EventStore();
    }

    public static void checkStoreInitialized(EventStore store) {
        ServiceContainer.requireCreated(store);
    }

    public Scheduler getScheduler() {
        return services.scheduler;
    }

    public ServiceLogger getLogger() {
        return services.logger;
    }
}

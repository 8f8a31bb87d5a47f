// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the service container with its scheduler, logger, utils and config.
package app.measurement;

public class ServiceContainer {
    public Scheduler scheduler = new Scheduler();
    public ServiceLogger logger = new ServiceLogger();
    public ConditionalPropertyUtils utils = new ConditionalPropertyUtils(this);
    public MeasurementConfig config = new MeasurementConfig();

    /** A component must exist and, when it is one, be initialized. */
    public static void requireInitialized(Object component) {
        requireCreated(component);
        if (component instanceof BaseComponent && !((BaseComponent) component).isInitialized()) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void requireCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

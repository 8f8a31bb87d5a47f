// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the client side of the measurement service connection.
package app.measurement;

public class PropertyOwner {
    public MeasurementServiceInterface service;
    public final ServiceContainer container;
    public long lastServiceUse;

    public PropertyOwner(ServiceContainer container, MeasurementServiceInterface service) {
        this.container = container;
        this.service = service;
    }

    public void onServiceUsed() {
        lastServiceUse = System.currentTimeMillis();
    }
}

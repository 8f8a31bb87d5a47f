// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the base of the container helpers.
package app.measurement;

public class BaseMeasurementHelper {
    protected final AppMeasurementContainer container;

    public BaseMeasurementHelper(AppMeasurementContainer container) {
        this.container = container;
    }
}

/*
 * Adds no behavior of its own and only passes the container to BaseMeasurementHelper.
 */
package app.measurement;

public final class MeasurementHelper extends BaseMeasurementHelper {
    public MeasurementHelper(AppMeasurementContainer container) {
        super(container);
    }
}

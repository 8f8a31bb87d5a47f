// Stands in for the UI library's pivot model: a fixed offset in pixels, or a percentage of the size.
package model;

import expressions.Expression;

public class PivotValue {
    public final Expression<Double> value;
    public final boolean percentage;

    public PivotValue(Expression<Double> value, boolean percentage) {
        this.value = value;
        this.percentage = percentage;
    }
}

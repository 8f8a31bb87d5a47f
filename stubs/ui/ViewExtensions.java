// Stands in for the UI library's view helpers: works out a pivot position along one side of a view.
package ui;

import expressions.ExpressionResolver;
import model.PivotValue;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** No pivot means the middle; a percentage is taken of the size; a fixed pivot is in pixels. */
    public static float evaluatePivot(int viewSize, PivotValue pivot, ExpressionResolver resolver) {
        if (pivot == null) {
            return viewSize / 2.0F;
        }
        Double value = pivot.value.evaluate(resolver);
        float amount = value == null ? 0.0F : value.floatValue();
        return pivot.percentage ? amount / 100.0F * viewSize : amount;
    }
}

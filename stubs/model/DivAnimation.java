// Stands in for the UI library's animation model: a kind and its start and end values.
package model;

import expressions.Expression;

public class DivAnimation {
    public enum Name { FADE, TRANSLATE, SCALE, NO_ANIMATION }

    public final Expression<Name> name;
    public final Expression<Double> startValue;
    public final Expression<Double> endValue;

    public DivAnimation(Expression<Name> name, Expression<Double> startValue, Expression<Double> endValue) {
        this.name = name;
        this.startValue = startValue;
        this.endValue = endValue;
    }
}

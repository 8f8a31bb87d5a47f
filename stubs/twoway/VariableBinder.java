// Stands in for the UI library's two-way variable binder: the interfaces between a variable and a view.
package twoway;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class VariableBinder {
    /** Receives the view's new value for the variable. */
    public interface ValueUpdater<T> extends Function1<T, Unit> {
    }

    /** The view side of a binding. */
    public interface Callbacks<T> {
        void onVariableChanged(T value);

        void setViewStateChangeListener(ValueUpdater<T> valueUpdater);
    }
}

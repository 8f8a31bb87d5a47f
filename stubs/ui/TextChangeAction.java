// Stands in for the UI library's input-to-variable action: sends the edited text to the variable.
package ui;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import twoway.VariableBinder;

public class TextChangeAction implements Function1<Editable, Unit> {
    public final VariableBinder.ValueUpdater valueUpdater;

    public TextChangeAction(VariableBinder.ValueUpdater valueUpdater) {
        this.valueUpdater = valueUpdater;
    }

    @Override
    public Unit invoke(Editable editable) {
        this.valueUpdater.invoke(editable == null ? "" : editable.toString());
        return Unit.INSTANCE;
    }
}

// Stands in for the UI library's input-to-variable action: sends the edited text to the variable.
package ui;

import android.text.Editable;

import functions.Callback;
import twoway.VariableBinder;
import unit.UnitValue;

public class TextChangeAction implements Callback<Editable, UnitValue> {
    public final VariableBinder.ValueUpdater valueUpdater;

    public TextChangeAction(VariableBinder.ValueUpdater valueUpdater) {
        this.valueUpdater = valueUpdater;
    }

    @Override
    public UnitValue invoke(Editable editable) {
        this.valueUpdater.invoke(editable == null ? "" : editable.toString());
        return UnitValue.INSTANCE;
    }
}

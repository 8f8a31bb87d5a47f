// Stands in for the UI library's text input view: an EditText that reports edits to its bound variable.
package widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public class InputView extends EditText {
    private TextWatcher boundWatcher;

    public InputView(Context context) {
        super(context);
    }

    /** Every later edit of the text is passed to the action; a new action replaces the old one. */
    public void setBoundVariableChangeAction(final Function1<Editable, ?> action) {
        if (this.boundWatcher != null) {
            this.removeTextChangedListener(this.boundWatcher);
        }
        this.boundWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                action.invoke(editable);
            }
        };
        this.addTextChangedListener(this.boundWatcher);
    }
}

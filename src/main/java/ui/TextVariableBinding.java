/*
 * Two-way binding between a String variable and an InputView. Variable changes replace the view's
 * text. View changes reach the given updater through a TextChangeAction set on the view.
 */
package ui;

import android.text.Editable;

import twoway.VariableBinder;
import widgets.InputView;

public final class TextVariableBinding implements VariableBinder.Callbacks {
   public final InputView view;

   public TextVariableBinding(InputView view) {
      this.view = view;
   }

   @Override
   public final void onVariableChanged(Object value) {
      // The value is cast to String, so any other type throws ClassCastException.
      Editable editable = Editable.Factory.getInstance().newEditable((String)value);
      this.view.setText(editable);
   }

   @Override
   public final void setViewStateChangeListener(VariableBinder.ValueUpdater valueUpdater) {
      TextChangeAction action = new TextChangeAction(valueUpdater);
      this.view.setBoundVariableChangeAction(action);
   }
}

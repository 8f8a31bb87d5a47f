/*
 * Binds an Integer variable to a slider's secondary thumb. Variable changes set the secondary
 * value as a Float. View changes return through a SliderValueListener added to the slider's
 * listener list.
 */
package ui;

import binding.HostView;
import twoway.VariableBinder;
import widgets.SliderView;

import java.util.ArrayList;

public final class VariableBinding implements VariableBinder.Callbacks {
   public final SliderBinder host;
   public final HostView context;
   public final SliderView view;

   public VariableBinding(SliderView view, SliderBinder host, HostView context) {
      this.view = view;
      this.host = host;
      this.context = context;
   }

   @Override
   public final void onVariableChanged(Object value) {
      Integer intValue = (Integer)value;
      // A null variable value stays null; 7 becomes 7.0f.
      Float floatValue = intValue == null ? null : Float.valueOf(intValue.intValue());
      this.view.setThumbSecondaryValue(floatValue, false, true);
   }

   @Override
   public final void setViewStateChangeListener(VariableBinder.ValueUpdater valueUpdater) {
      SliderView sliderView = this.view;
      SliderValueListener listener = new SliderValueListener(this.host, this.context, sliderView, valueUpdater);
      ArrayList listeners = sliderView.listenerRegistry.listeners;
      // contains uses equals, and the new listener is added only when no equal entry is already in
      // the list.
      if (!listeners.contains(listener)) {
         listeners.add(listener);
      }
   }
}

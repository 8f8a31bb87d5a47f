/*
 * Reacts only to the primary thumb: each change is logged through the host's logger and the value
 * is rounded to an Integer. The result goes to the value updater, and secondary thumb changes are
 * ignored.
 */
package ui;

import binding.HostView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import slider.SliderBase;
import twoway.VariableBinder;
import widgets.SliderView;

public final class SliderPrimaryValueListener implements SliderBase.ChangedListener {
   public final SliderBinder host;
   public final Function1<Integer, Unit> onValueChanged;

   public SliderPrimaryValueListener(SliderBinder host, HostView hostView, SliderView sliderView, VariableBinder.ValueUpdater valueUpdater) {
      this.host = host;
      this.onValueChanged = valueUpdater;
   }

   @Override
   public final void onThumbSecondaryValueChanged(Float value) {
   }

   @Override
   public final void onThumbValueChanged(float value) {
      this.host.logger.logSliderChange();
      // roundToInt rounds half up, so 2.5 gives 3 and 2.4 gives 2.
      Integer rounded = MathKt.roundToInt(value);
      this.onValueChanged.invoke(rounded);
   }
}

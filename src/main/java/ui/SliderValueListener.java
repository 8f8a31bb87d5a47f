package ui;

import binding.HostView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import slider.SliderBase;
import twoway.VariableBinder;
import widgets.SliderView;

/**
 * Forwards secondary thumb changes to the bound variable and logs each change. Primary thumb
 * changes are ignored.
 */
public final class SliderValueListener implements SliderBase.ChangedListener {
   public final SliderBinder host;
   public final Function1<Integer, Unit> onValueChanged;

   public SliderValueListener(SliderBinder host, HostView hostView, SliderView sliderView, VariableBinder.ValueUpdater valueUpdater) {
      this.host = host;
      this.onValueChanged = valueUpdater;
   }

   @Override
   public final void onThumbSecondaryValueChanged(Float value) {
      this.host.logger.logSliderChange();
      // A null secondary value is reported as null. Any other value is rounded to an Integer before
      // it is sent.
      Integer rounded = value == null ? null : MathKt.roundToInt(value.floatValue());
      this.onValueChanged.invoke(rounded);
   }

   @Override
   public final void onThumbValueChanged(float value) {
   }
}

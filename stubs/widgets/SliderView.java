// Stands in for the UI library's slider view: holds the secondary thumb value and tells the listeners of changes.
package widgets;

import android.content.Context;

import java.util.Objects;

import slider.ListenerRegistry;
import slider.SliderBase;

public class SliderView extends SliderBase {
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public Float thumbSecondaryValue;

    public SliderView(Context context) {
        super(context);
    }

    /** A changed value (or any value when forced) is stored and sent to every listener. */
    public void setThumbSecondaryValue(Float value, boolean animated, boolean forced) {
        if (!forced && Objects.equals(this.thumbSecondaryValue, value)) {
            return;
        }
        this.thumbSecondaryValue = value;
        for (SliderBase.ChangedListener listener : new java.util.ArrayList<>(this.listenerRegistry.listeners)) {
            listener.onThumbSecondaryValueChanged(value);
        }
        this.invalidate();
    }
}

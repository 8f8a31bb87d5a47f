// Stands in for the UI library's slider view base: the listener interface for thumb changes.
package slider;

import android.content.Context;
import android.view.View;

public class SliderBase extends View {
    public SliderBase(Context context) {
        super(context);
    }

    public interface ChangedListener {
        void onThumbValueChanged(float value);

        void onThumbSecondaryValueChanged(Float value);
    }
}

// Stands in for the UI library's listener list of a slider.
package slider;

import java.util.ArrayList;

public class ListenerRegistry {
    public final ArrayList<SliderBase.ChangedListener> listeners = new ArrayList<>();
}

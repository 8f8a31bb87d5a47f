// Stands in for the UI library's event logger: writes the events it is told about to logcat.
package hooks;

import android.util.Log;

public class EventLogger {
    public static final String TAG = "EventLogger";

    public void logSliderChange() {
        Log.d(TAG, "slider value changed");
    }
}

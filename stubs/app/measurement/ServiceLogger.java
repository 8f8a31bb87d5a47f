// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the service logger, over android.util.Log.
package app.measurement;

import android.util.Log;

public class ServiceLogger {
    public final Channel error = new Channel(Log.ERROR);

    public static AppIdLogValue wrapAppId(String appId) {
        return appId == null ? null : new AppIdLogValue(appId);
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithArg(Object arg, String message) {
            log(message + ": " + arg);
        }

        public void logWithTwoArgs(Object arg1, Object arg2, String message) {
            log(message + ": " + arg1 + ", " + arg2);
        }

        public void logWithThreeArgs(Object arg1, String message, Object arg2, Object arg3) {
            log(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
        }
    }
}

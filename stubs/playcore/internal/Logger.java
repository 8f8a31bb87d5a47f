// Stands in for Play Core's internal logger: formats the message and writes it to logcat under "PlayCore".
package playcore.internal;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    public static final String LOG_TAG = "PlayCore";
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(int level, String format, Object... args) {
        if (Log.isLoggable(LOG_TAG, level)) {
            Log.println(level, LOG_TAG, this.format(format, args));
        }
    }

    public void logError(Throwable throwable, String format, Object... args) {
        if (Log.isLoggable(LOG_TAG, Log.ERROR)) {
            Log.e(LOG_TAG, this.format(format, args), throwable);
        }
    }

    private String format(String format, Object... args) {
        String message = args != null && args.length > 0 ? String.format(Locale.US, format, args) : format;
        return this.tag + " : " + message;
    }
}

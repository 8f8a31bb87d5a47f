// Stand-in for the OMID SDK's argument checks (R8-renamed).
package app.measurement;

import android.text.TextUtils;

public final class Checks {
    public static void notEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException(message);
    }
}

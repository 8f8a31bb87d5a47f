// Stand-in for the DivKit parsing errors (R8-merged into this package).
package app.measurement;

import org.json.JSONObject;

public final class ParsingErrors {
    /**
     * Ignores json and returns an IllegalArgumentException; DivKit returns a ParsingException.
     */
    public static Throwable missingValue(String key, JSONObject json) {
        return new IllegalArgumentException("Value for key '" + key + "' is missing");
    }

    public static Throwable invalidValue(JSONObject json, String key, Object value) {
        return new IllegalArgumentException("Value '" + value + "' for key '" + key + "' is not valid");
    }
}

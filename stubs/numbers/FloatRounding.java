// Stands in for the UI library's float rounding helper.
package numbers;

public final class FloatRounding {
    private FloatRounding() {
    }

    /** Rounds half up to the nearest int; NaN cannot be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}

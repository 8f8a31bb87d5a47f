// Stands in for the UI library's float range helper.
package numbers;

public final class FloatRanges {
    private FloatRanges() {
    }

    /** The value clamped to [min, max]. */
    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }
}

// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): flag values: a flag is on when overridden on, else by its default.
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementConfig {
    public final Map<String, Object> overrides = new HashMap<>();

    public boolean isEnabled(String appId, Object flag) {
        ConstantsHolder.Flag f = (ConstantsHolder.Flag) flag;
        Object value = overrides.containsKey(f.name) ? overrides.get(f.name) : f.defaultValue;
        return Boolean.TRUE.equals(value);
    }
}

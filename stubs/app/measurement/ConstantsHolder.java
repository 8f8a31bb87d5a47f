// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the flag registry, each flag with its default value.
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConstantsHolder {
    public static final List<Flag> ALL_FLAGS = Collections.synchronizedList(new ArrayList<>());

    public static final Flag DISPATCH_CHANGES_FLAG = new Flag("measurement.dispatch_changes", false);

    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        public Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
            ALL_FLAGS.add(this);
        }
    }
}

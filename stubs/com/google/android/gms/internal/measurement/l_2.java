// Stand-in for Google Analytics measurement internals (R8-renamed, not served by any registry): an object value of the script interpreter: named members.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class l_2 implements p_2 {
    public final Map<String, p_2> members = new HashMap<>();

    public boolean b(String name) {
        return members.containsKey(name);
    }

    public p_2 n0(String name) {
        return members.get(name);
    }

    @Override
    public String J() {
        return "[object Object]";
    }
}

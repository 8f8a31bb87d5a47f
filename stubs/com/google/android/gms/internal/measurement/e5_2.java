// Stand-in for Google Analytics measurement internals (R8-renamed, not served by any registry): argument-count checks of the script interpreter.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class e5_2 {
    public static void h(ArrayList<p_2> arguments, int count, String name) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, arguments.size()));
        }
    }
}

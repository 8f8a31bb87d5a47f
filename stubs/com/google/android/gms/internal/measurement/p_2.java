// Stand-in for Google Analytics measurement internals (R8-renamed, not served by any registry): a value of the tag-manager script interpreter.
package com.google.android.gms.internal.measurement;

public interface p_2 {
    p_2 G1 = () -> "true";
    p_2 H1 = () -> "false";

    String J();
}

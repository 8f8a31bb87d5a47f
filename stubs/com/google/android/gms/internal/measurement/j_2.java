// Stand-in for Google Analytics measurement internals (R8-renamed, not served by any registry): a callable value of the script interpreter.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public abstract class j_2 implements p_2 {
    public abstract p_2 d(g4_2 scope, ArrayList<p_2> arguments);

    @Override
    public String J() {
        return "function";
    }
}

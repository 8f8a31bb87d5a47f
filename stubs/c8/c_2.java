// Stand-in for c8.c_2, the client value of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package c8;

import playcore.internal.Lazy;

/** The client value: the lazily read config and two flags. */
public class c_2 {

    public final Lazy config;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public c_2(Lazy config, boolean firstFlag, boolean secondFlag) {
        this.config = config;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}

// Stand-in for v7.j_2, a factory without dependencies of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package v7;

import playcore.internal.Provider;

/** A factory without dependencies; a_2.a is its single instance. */
public final class j_2 implements Provider<i_2> {

    @Override
    public i_2 get() {
        return new i_2();
    }

    public static final class a_2 {
        public static final j_2 a = new j_2();
    }
}

// Stand-in for a9.i_2, a factory without dependencies of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package a9;

import playcore.internal.Provider;

/** A factory without dependencies; a_2.a is its single instance. */
public final class i_2 implements Provider<h_2> {

    @Override
    public h_2 get() {
        return new h_2();
    }

    public static final class a_2 {
        public static final i_2 a = new i_2();
    }
}

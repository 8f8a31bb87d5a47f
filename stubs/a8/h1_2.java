// Stand-in for a8.h1_2, a factory without dependencies of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package a8;

import playcore.internal.Provider;

/** A factory without dependencies; a_2.a is its single instance. */
public final class h1_2 implements Provider<g1_2> {

    @Override
    public g1_2 get() {
        return new g1_2();
    }

    public static final class a_2 {
        public static final h1_2 a = new h1_2();
    }
}

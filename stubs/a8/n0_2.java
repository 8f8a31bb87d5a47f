// Stand-in for a8.n0_2, a factory without dependencies of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package a8;

import playcore.internal.Provider;

/** A factory without dependencies; a_2.a is its single instance. */
public final class n0_2 implements Provider<m0_2> {

    @Override
    public m0_2 get() {
        return new m0_2();
    }

    public static final class a_2 {
        public static final n0_2 a = new n0_2();
    }
}

// Stand-in for a8.u1_2, a factory without dependencies of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package a8;

import playcore.internal.Provider;

/** A factory without dependencies; a_2.a is its single instance. */
public final class u1_2 implements Provider<t1_2> {

    @Override
    public t1_2 get() {
        return new t1_2();
    }

    public static final class a_2 {
        public static final u1_2 a = new u1_2();
    }
}

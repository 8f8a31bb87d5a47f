// Stand-in for h8.e_2, a factory without dependencies of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package h8;

import playcore.internal.Provider;

/** A factory without dependencies; a_2.a is its single instance. */
public final class e_2 implements Provider<d> {

    @Override
    public d get() {
        return new d();
    }

    public static final class a_2 {
        public static final e_2 a = new e_2();
    }
}

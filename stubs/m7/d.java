// Stand-in for m7.d, a factory without dependencies of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package m7;

import playcore.internal.Provider;

/** A factory without dependencies; a_2.a is its single instance. */
public final class d implements Provider<c_2> {

    @Override
    public c_2 get() {
        return new c_2();
    }

    public static final class a_2 {
        public static final d a = new d();
    }
}

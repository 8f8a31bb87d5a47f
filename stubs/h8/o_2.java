// Stand-in for h8.o_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package h8;

import playcore.internal.Provider;

/** Builds a n_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class o_2 implements Provider<n_2> {

    public final Object[] deps;

    public o_2(Object dep0, Object dep1, Object dep2) {
        this.deps = new Object[] {dep0, dep1, dep2};
    }

    @Override
    public n_2 get() {
        return new n_2(deps);
    }
}

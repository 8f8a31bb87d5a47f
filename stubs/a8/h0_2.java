// Stand-in for a8.h0_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package a8;

import playcore.internal.Provider;

/** Builds a d0 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class h0_2 implements Provider<d0> {

    public final Object[] deps;

    public h0_2(Object dep0, Object dep1, Object dep2) {
        this.deps = new Object[] {dep0, dep1, dep2};
    }

    @Override
    public d0 get() {
        return new d0(deps);
    }
}

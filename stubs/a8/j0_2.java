// Stand-in for a8.j0_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package a8;

import playcore.internal.Provider;

/** Builds a i0_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class j0_2 implements Provider<i0_2> {

    public final Object[] deps;

    public j0_2(Object dep0, Object dep1) {
        this.deps = new Object[] {dep0, dep1};
    }

    @Override
    public i0_2 get() {
        return new i0_2(deps);
    }
}

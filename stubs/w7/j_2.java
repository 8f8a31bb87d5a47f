// Stand-in for w7.j_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package w7;

import playcore.internal.Provider;

/** Builds a d from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class j_2 implements Provider<d> {

    public final Object[] deps;

    public j_2(Object dep0, Object dep1, Object dep2, Object dep3) {
        this.deps = new Object[] {dep0, dep1, dep2, dep3};
    }

    @Override
    public d get() {
        return new d(deps);
    }
}

// Stand-in for c8.z4_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package c8;

import playcore.internal.Provider;

/** Builds a i4_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class z4_2 implements Provider<i4_2> {

    public final Object[] deps;

    public z4_2(Object dep0, Object dep1, Object dep2, Object dep3) {
        this.deps = new Object[] {dep0, dep1, dep2, dep3};
    }

    @Override
    public i4_2 get() {
        return new i4_2(deps);
    }
}

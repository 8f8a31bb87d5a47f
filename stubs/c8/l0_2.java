// Stand-in for c8.l0_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package c8;

import playcore.internal.Provider;

/** Builds a r_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class l0_2 implements Provider<r_2> {

    public final Object[] deps;

    public l0_2(Object dep0, Object dep1, Object dep2, Object dep3, Object dep4) {
        this.deps = new Object[] {dep0, dep1, dep2, dep3, dep4};
    }

    @Override
    public r_2 get() {
        return new r_2(deps);
    }
}

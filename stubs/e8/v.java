// Stand-in for e8.v, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package e8;

import playcore.internal.Provider;

/** Builds a e_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class v implements Provider<e_2> {

    public final Object[] deps;

    public v(Object dep0, Object dep1, Object dep2, Object dep3, Object dep4, Object dep5, Object dep6, Object dep7, Object dep8) {
        this.deps = new Object[] {dep0, dep1, dep2, dep3, dep4, dep5, dep6, dep7, dep8};
    }

    @Override
    public e_2 get() {
        return new e_2(deps);
    }
}

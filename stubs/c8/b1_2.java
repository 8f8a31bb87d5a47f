// Stand-in for c8.b1_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package c8;

import playcore.internal.Provider;

/** Builds a a1_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class b1_2 implements Provider<a1_2> {

    public final Object[] deps;

    public b1_2(Object dep0, Object dep1, Object dep2, Object dep3, Object dep4, Object dep5) {
        this.deps = new Object[] {dep0, dep1, dep2, dep3, dep4, dep5};
    }

    @Override
    public a1_2 get() {
        return new a1_2(deps);
    }
}

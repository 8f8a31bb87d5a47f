// Stand-in for c8.c3_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package c8;

import playcore.internal.Provider;

/** Builds a v2_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class c3_2 implements Provider<v2_2> {

    public final Object[] deps;

    public c3_2(Object dep0, Object dep1, Object dep2, Object dep3, Object dep4) {
        this.deps = new Object[] {dep0, dep1, dep2, dep3, dep4};
    }

    @Override
    public v2_2 get() {
        return new v2_2(deps);
    }
}

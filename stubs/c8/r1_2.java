// Stand-in for c8.r1_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package c8;

import playcore.internal.Provider;

/** Builds a q1_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class r1_2 implements Provider<q1_2> {

    public final Object[] deps;

    public r1_2(Object dep0, Object dep1, Object dep2, Object dep3) {
        this.deps = new Object[] {dep0, dep1, dep2, dep3};
    }

    @Override
    public q1_2 get() {
        return new q1_2(deps);
    }
}

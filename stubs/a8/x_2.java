// Stand-in for a8.x_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package a8;

import playcore.internal.Provider;

/** Builds a w_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class x_2 implements Provider<w_2> {

    public final Object[] deps;

    public x_2(Object dep0, Object dep1, Object dep2, Object dep3, Object dep4, Object dep5, Object dep6, Object dep7, Object dep8, Object dep9, Object dep10, Object dep11, Object dep12, Object dep13, Object dep14, Object dep15) {
        this.deps = new Object[] {dep0, dep1, dep2, dep3, dep4, dep5, dep6, dep7, dep8, dep9, dep10, dep11, dep12, dep13, dep14, dep15};
    }

    @Override
    public w_2 get() {
        return new w_2(deps);
    }
}

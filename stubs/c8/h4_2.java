// Stand-in for c8.h4_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package c8;

import playcore.internal.Provider;

/** Builds a f4_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class h4_2 implements Provider<f4_2> {

    public final Object[] deps;

    public h4_2(Object dep0, Object dep1, Object dep2, Object dep3, Object dep4, Object dep5, Object dep6, Object dep7, Object dep8) {
        this.deps = new Object[] {dep0, dep1, dep2, dep3, dep4, dep5, dep6, dep7, dep8};
    }

    @Override
    public f4_2 get() {
        return new f4_2(deps);
    }
}

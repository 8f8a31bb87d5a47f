// Stand-in for v7.b_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package v7;

import playcore.internal.Provider;

/** Builds a a_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class b_2 implements Provider<a_2> {

    public final Object[] deps;

    public b_2(Object dep0, Object dep1) {
        this.deps = new Object[] {dep0, dep1};
    }

    @Override
    public a_2 get() {
        return new a_2(deps);
    }
}

// Stand-in for app.di.i_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package app.di;

import playcore.internal.Provider;

/** Builds a c9.a_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class i_2 implements Provider<c9.a_2> {

    public final Object[] deps;

    public i_2(Object dep0, Object dep1, Object dep2) {
        this.deps = new Object[] {dep0, dep1, dep2};
    }

    @Override
    public c9.a_2 get() {
        return new c9.a_2(deps);
    }
}

// Stand-in for app.di.k_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package app.di;

import playcore.internal.Provider;

/** Builds a g7.b_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class k_2 implements Provider<g7.b_2> {

    public final Object[] deps;

    public k_2(Object dep0, Object dep1) {
        this.deps = new Object[] {dep0, dep1};
    }

    @Override
    public g7.b_2 get() {
        return new g7.b_2(deps);
    }
}

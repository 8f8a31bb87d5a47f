// Stand-in for a8.c0, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package a8;

import playcore.internal.Provider;

/** Builds a b0 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class c0 implements Provider<b0> {

    public final Object[] deps;

    public c0(Object dep0, Object dep1) {
        this.deps = new Object[] {dep0, dep1};
    }

    @Override
    public b0 get() {
        return new b0(deps);
    }
}

// Stand-in for c8.f1_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package c8;

import playcore.internal.Provider;

/** Builds a e1_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class f1_2 implements Provider<e1_2> {

    public final Object[] deps;

    public f1_2(Object dep0) {
        this.deps = new Object[] {dep0};
    }

    @Override
    public e1_2 get() {
        return new e1_2(deps);
    }
}

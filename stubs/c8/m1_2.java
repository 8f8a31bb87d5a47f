// Stand-in for c8.m1_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package c8;

import playcore.internal.Provider;

/** Builds a g1_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class m1_2 implements Provider<g1_2> {

    public final Object[] deps;

    public m1_2(Object dep0, Object dep1, Object dep2) {
        this.deps = new Object[] {dep0, dep1, dep2};
    }

    @Override
    public g1_2 get() {
        return new g1_2(deps);
    }
}

// Stand-in for a8.l0_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package a8;

import playcore.internal.Provider;

/** Builds a k0_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class l0_2 implements Provider<k0_2> {

    public final Object[] deps;

    public l0_2(Object dep0, Object dep1) {
        this.deps = new Object[] {dep0, dep1};
    }

    @Override
    public k0_2 get() {
        return new k0_2(deps);
    }
}

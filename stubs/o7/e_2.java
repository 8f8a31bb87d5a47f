// Stand-in for o7.e_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package o7;

import playcore.internal.Provider;

/** Builds a d from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class e_2 implements Provider<d> {

    public final Object[] deps;

    public e_2(Object dep0, Object dep1, Object dep2) {
        this.deps = new Object[] {dep0, dep1, dep2};
    }

    @Override
    public d get() {
        return new d(deps);
    }
}

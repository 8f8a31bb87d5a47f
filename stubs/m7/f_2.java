// Stand-in for m7.f_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package m7;

import playcore.internal.Provider;

/** Builds a e_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class f_2 implements Provider<e_2> {

    public final Object[] deps;

    public f_2(Object dep0, Object dep1) {
        this.deps = new Object[] {dep0, dep1};
    }

    @Override
    public e_2 get() {
        return new e_2(deps);
    }
}

// Stand-in for f8.w_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package f8;

import playcore.internal.Provider;

/** Builds a v from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class w_2 implements Provider<v> {

    public final Object[] deps;

    public w_2(Object dep0, Object dep1, Object dep2) {
        this.deps = new Object[] {dep0, dep1, dep2};
    }

    @Override
    public v get() {
        return new v(deps);
    }
}

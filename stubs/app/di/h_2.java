// Stand-in for app.di.h_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package app.di;

import playcore.internal.Provider;

/** Builds a k8.d from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class h_2 implements Provider<k8.d> {

    public final Object[] deps;

    public h_2(Object dep0, Object dep1, Object dep2) {
        this.deps = new Object[] {dep0, dep1, dep2};
    }

    @Override
    public k8.d get() {
        return new k8.d(deps);
    }
}

// Stand-in for k8.g_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package k8;

import playcore.internal.Provider;

/** Builds a f_2 from the providers it is given; they are handed on unresolved, so cycles through delegates stay lazy. */
public final class g_2 implements Provider<f_2> {

    public final Object[] deps;

    public g_2(Object dep0) {
        this.deps = new Object[] {dep0};
    }

    @Override
    public f_2 get() {
        return new f_2(deps);
    }
}

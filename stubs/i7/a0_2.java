// Stand-in for i7.a0_2, a switching factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package i7;

import java.util.Arrays;

import playcore.internal.Provider;

/** One factory class for several bindings; id picks what get builds, other ids hand on the dependencies as a list. */
public final class a0_2 implements Provider {

    public final Object[] deps;

    public final int id;

    public a0_2(Object dep0, int id) {
        this.deps = new Object[] {dep0};
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 1:
                return new m9.f_2(deps);
            default:
                return Arrays.asList(deps);
        }
    }
}

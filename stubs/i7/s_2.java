// Stand-in for i7.s_2, a switching factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package i7;

import java.util.Arrays;

import playcore.internal.Provider;

/** One factory class for several bindings; id picks what get builds, other ids hand on the dependencies as a list. */
public final class s_2 implements Provider {

    public final Object[] deps;

    public final int id;

    public s_2(Object dep0, int id) {
        this.deps = new Object[] {dep0};
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            default:
                return Arrays.asList(deps);
        }
    }
}

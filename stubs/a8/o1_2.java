// Stand-in for a8.o1_2, a switching factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package a8;

import java.util.Arrays;

import playcore.internal.Provider;

/** One factory class for several bindings; id picks what get builds, other ids hand on the dependencies as a list. */
public final class o1_2 implements Provider {

    public final Object[] deps;

    public final int id;

    public o1_2(Object dep0, Object dep1, int id) {
        this.deps = new Object[] {dep0, dep1};
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new m1_2(deps);
            default:
                return Arrays.asList(deps);
        }
    }
}

// Stand-in for c8.t2_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package c8;

import java.util.Arrays;
import java.util.List;

import playcore.internal.Provider;

/** Hands on the dependencies it is given, as a list. */
public final class t2_2 implements Provider<List<Object>> {

    public final Object[] deps;

    public t2_2(Object dep0, Object dep1, Object dep2) {
        this.deps = new Object[] {dep0, dep1, dep2};
    }

    @Override
    public List<Object> get() {
        return Arrays.asList(deps);
    }
}

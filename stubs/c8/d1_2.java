// Stand-in for c8.d1_2, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package c8;

import java.util.Arrays;
import java.util.List;

import playcore.internal.Provider;

/** Hands on the dependencies it is given, as a list. */
public final class d1_2 implements Provider<List<Object>> {

    public final Object[] deps;

    public d1_2(Object dep0, Object dep1, Object dep2, Object dep3) {
        this.deps = new Object[] {dep0, dep1, dep2, dep3};
    }

    @Override
    public List<Object> get() {
        return Arrays.asList(deps);
    }
}

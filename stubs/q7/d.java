// Stand-in for q7.d, a factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package q7;

import java.util.Arrays;
import java.util.List;

import playcore.internal.Provider;

/** Hands on the dependencies it is given, as a list. */
public final class d implements Provider<List<Object>> {

    public final Object[] deps;

    public d(Object dep0, Object dep1) {
        this.deps = new Object[] {dep0, dep1};
    }

    @Override
    public List<Object> get() {
        return Arrays.asList(deps);
    }
}

// Stand-in for q7.b_2, a factory without dependencies of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package q7;

import java.util.Arrays;
import java.util.List;

import playcore.internal.Provider;

/** A factory without dependencies; a_2.a is its single instance. */
public final class b_2 implements Provider<List<Object>> {

    @Override
    public List<Object> get() {
        return Arrays.asList();
    }

    public static final class a_2 {
        public static final b_2 a = new b_2();
    }
}

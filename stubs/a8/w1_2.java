// Stand-in for a8.w1_2, a factory without dependencies of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package a8;

import java.util.Arrays;
import java.util.List;

import playcore.internal.Provider;

/** A factory without dependencies; a_2.a is its single instance. */
public final class w1_2 implements Provider<List<Object>> {

    @Override
    public List<Object> get() {
        return Arrays.asList();
    }

    public static final class a_2 {
        public static final w1_2 a = new w1_2();
    }
}

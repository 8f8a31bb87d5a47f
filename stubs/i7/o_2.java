// Stand-in for i7.o_2, a module factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package i7;

import java.util.Arrays;
import java.util.List;

import playcore.internal.Provider;

/** Hands on the module it reads from, as a list. */
public final class o_2 implements Provider<List<Object>> {

    public final j_2 module;

    public o_2(j_2 module) {
        this.module = module;
    }

    @Override
    public List<Object> get() {
        return Arrays.asList((Object) module);
    }
}

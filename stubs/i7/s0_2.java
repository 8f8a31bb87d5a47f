// Stand-in for i7.s0_2, a module factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package i7;

import playcore.internal.Provider;

/** Builds a s7.c_2 from the module. */
public final class s0_2 implements Provider<s7.c_2> {

    public final o0_2 module;

    public s0_2(o0_2 module) {
        this.module = module;
    }

    @Override
    public s7.c_2 get() {
        return new s7.c_2(module);
    }
}

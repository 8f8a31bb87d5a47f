// Stand-in for i7.c0, a module factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package i7;

import playcore.internal.Provider;

/** Reads the buildEnabled flag of the module. */
public final class c0 implements Provider<Boolean> {

    public final j_2 module;

    public c0(j_2 module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return module.buildEnabled;
    }
}

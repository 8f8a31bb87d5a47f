// Stand-in for i7.f0_2, a module factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package i7;

import playcore.internal.Provider;

/** Reads the createEnabled flag of the module. */
public final class f0_2 implements Provider<Boolean> {

    public final j_2 module;

    public f0_2(j_2 module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return module.createEnabled;
    }
}

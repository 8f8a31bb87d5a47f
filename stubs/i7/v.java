// Stand-in for i7.v, a module factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package i7;

import playcore.internal.Provider;

/** Builds a m9.i_2.b_2 from the module. */
public final class v implements Provider<m9.i_2.b_2> {

    public final j_2 module;

    public v(j_2 module) {
        this.module = module;
    }

    @Override
    public m9.i_2.b_2 get() {
        return new m9.i_2.b_2(module);
    }
}

// Stand-in for com.google.android.gms.internal.ads.nq, a switching factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

import playcore.internal.Provider;

/** One factory class for several bindings; id picks what get builds, other ids hand on the dependencies as a list. */
public final class nq implements Provider {

    public final Object[] deps;

    public final int id;

    public nq(Object dep0, int id) {
        this.deps = new Object[] {dep0};
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new z8.a_2(deps);
            default:
                return Arrays.asList(deps);
        }
    }
}

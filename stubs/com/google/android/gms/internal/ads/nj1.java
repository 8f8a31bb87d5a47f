// Stand-in for com.google.android.gms.internal.ads.nj1, a switching factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

import playcore.internal.Provider;

/** One factory class for several bindings; id picks what get builds, other ids hand on the dependencies as a list. */
public final class nj1 implements Provider {

    public final Object[] deps;

    public final int id;

    public nj1(Object dep0, int id) {
        this.deps = new Object[] {dep0};
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            default:
                return Arrays.asList(deps);
        }
    }
}

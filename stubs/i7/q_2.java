// Stand-in for i7.q_2, a switching factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package i7;

import android.content.Context;
import android.renderscript.RenderScript;

import java.util.Arrays;

import playcore.internal.Provider;

/** One factory class for several bindings; id picks what get builds, other ids hand on the dependencies as a list. */
public final class q_2 implements Provider {

    public final Object[] deps;

    public final int id;

    public q_2(Object dep0, int id) {
        this.deps = new Object[] {dep0};
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 1:
                return RenderScript.create((Context) ((Provider<?>) deps[0]).get());
            default:
                return Arrays.asList(deps);
        }
    }
}

// Stand-in for Play Core asset packs (R8-renamed; the published classes differ): the pack storage: runs its tasks one at a time.
package com.google.android.play.core.assetpacks;

import java.util.concurrent.Callable;

public class w0_2 {
    public synchronized Object a(Object task) {
        try {
            return ((Callable<?>) task).call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

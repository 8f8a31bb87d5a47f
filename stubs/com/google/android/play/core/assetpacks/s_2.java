// Stand-in for Play Core asset packs (R8-renamed; the published classes differ): the asset-pack service: storage, main-thread handler, update notifier, state-update listeners.
package com.google.android.play.core.assetpacks;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class s_2 {
    public w0_2 g = new w0_2();
    public Handler o = new Handler(Looper.getMainLooper());
    public Ref i = () -> () -> { };
    /** Told of each asset-pack state update posted to the main thread. */
    public final List<Consumer<AssetPackState>> listeners = new CopyOnWriteArrayList<>();

    public interface Ref {
        Notifier a();
    }

    public interface Notifier {
        void a();
    }
}

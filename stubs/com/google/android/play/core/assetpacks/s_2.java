// Stand-in for Play Core asset packs (R8-renamed; the published classes differ): the asset-pack service: storage, main-thread handler, update notifier.
package com.google.android.play.core.assetpacks;

import android.os.Handler;
import android.os.Looper;

public class s_2 {
    public w0_2 g = new w0_2();
    public Handler o = new Handler(Looper.getMainLooper());
    public Ref i = () -> () -> { };

    public interface Ref {
        Notifier a();
    }

    public interface Notifier {
        void a();
    }
}

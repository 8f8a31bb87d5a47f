// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): the posted asset-pack state update: hands the state to the service's listeners.
package com.google.android.gms.internal.ads;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.s_2;

public final class my implements Runnable {
    public final int type;
    public final s_2 service;
    public final AssetPackState state;

    public my(int type, s_2 service, AssetPackState state) {
        this.type = type;
        this.service = service;
        this.state = state;
    }

    @Override
    public void run() {
        for (java.util.function.Consumer<AssetPackState> listener : service.listeners) {
            listener.accept(state);
        }
    }
}

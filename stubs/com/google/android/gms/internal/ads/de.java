// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a storage task: is there a pack update in the bundle.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.w0_2;

import java.util.concurrent.Callable;

public final class de implements Callable<Boolean> {
    private final w0_2 storage;
    private final Bundle bundle;

    public de(w0_2 storage, Bundle bundle) {
        this.storage = storage;
        this.bundle = bundle;
    }

    @Override
    public Boolean call() {
        return bundle != null && !bundle.isEmpty();
    }
}

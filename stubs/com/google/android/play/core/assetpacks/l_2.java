// Stands in for Play Core's asset-module callback binder (the reply side of IAssetModuleService).
package com.google.android.play.core.assetpacks;

import playcore.internal.StubBase;

public class l_2 extends StubBase {
    public l_2() {
        super("com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback");
    }
}

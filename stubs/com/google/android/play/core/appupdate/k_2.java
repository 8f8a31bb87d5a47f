// Stands in for Play Core's app-update callback binder (the reply side of IAppUpdateService).
package com.google.android.play.core.appupdate;

import playcore.internal.StubBase;

public class k_2 extends StubBase {
    public k_2() {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }
}

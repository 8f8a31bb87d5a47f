// Stands in for Play Core's asset-module callback binder for the session failed reply.
package com.google.android.play.core.assetpacks;

public class n_2 extends l_2 {
}

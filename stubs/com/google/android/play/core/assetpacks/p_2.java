// Stands in for Play Core's asset-module callback binder for the module completed reply.
package com.google.android.play.core.assetpacks;

public class p_2 extends l_2 {
}

// Stands in for Play Core's asset-module callback binder for the download info reply.
package com.google.android.play.core.assetpacks;

public class o_2 extends l_2 {
}

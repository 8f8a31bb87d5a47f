// Stand-in for Play Core's AssetPackState (only a cast target here).
package com.google.android.play.core.assetpacks;

public abstract class AssetPackState {
}

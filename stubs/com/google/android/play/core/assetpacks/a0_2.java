// Stand-in for Play Core asset packs (R8-renamed; the published classes differ): an asset-pack state.
package com.google.android.play.core.assetpacks;

public class a0_2 extends AssetPackState {
}

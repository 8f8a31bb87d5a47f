// Stand-in for Play Core asset packs (R8-renamed; the published classes differ): the asset-pack store.
package com.google.android.play.core.assetpacks;

public class n0_2 {
}

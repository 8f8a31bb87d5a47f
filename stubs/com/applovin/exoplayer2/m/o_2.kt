// Stand-in for a minified AppLovin ExoPlayer Bundleable: keeps the values restored from a Bundle.
package com.applovin.exoplayer2.m

import android.os.Bundle

class o_2(bundle: Bundle?) : com.applovin.exoplayer2.g_2 {
    @JvmField val values: Bundle = if (bundle == null) Bundle() else Bundle(bundle)

    companion object {
        @JvmStatic fun b(bundle: Bundle?): o_2 = o_2(bundle)
    }
}

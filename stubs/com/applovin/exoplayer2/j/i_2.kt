// Stand-in for a minified AppLovin ExoPlayer Bundleable: keeps the values restored from a Bundle.
package com.applovin.exoplayer2.j

import android.os.Bundle

class i_2(bundle: Bundle?) : com.applovin.exoplayer2.g_2 {
    @JvmField val values: Bundle = if (bundle == null) Bundle() else Bundle(bundle)

    companion object {
        @JvmStatic fun b(bundle: Bundle?): i_2 = i_2(bundle)
    }
}

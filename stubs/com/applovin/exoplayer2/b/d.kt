// Stand-in for a minified AppLovin ExoPlayer Bundleable: keeps the values restored from a Bundle.
package com.applovin.exoplayer2.b

import android.os.Bundle

class d(bundle: Bundle) : com.applovin.exoplayer2.g_2 {
    @JvmField val values: Bundle = Bundle(bundle)

    companion object {
        @JvmStatic fun b(bundle: Bundle): d = d(bundle)
    }
}

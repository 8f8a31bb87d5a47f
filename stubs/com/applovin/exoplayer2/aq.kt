// Stand-in for a minified AppLovin ExoPlayer Bundleable: keeps the values restored from a Bundle.
package com.applovin.exoplayer2

import android.os.Bundle

class aq(bundle: Bundle) : com.applovin.exoplayer2.g_2 {
    @JvmField val values: Bundle = Bundle(bundle)

    companion object {
        @JvmStatic fun b(bundle: Bundle): aq = aq(bundle)
    }
}

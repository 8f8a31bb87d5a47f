// Stand-in for a minified AppLovin ExoPlayer Bundleable: keeps the values restored from a Bundle.
package com.applovin.exoplayer2.h

import android.os.Bundle

class ac_2(bundle: Bundle) : com.applovin.exoplayer2.g_2 {
    @JvmField val values: Bundle = Bundle(bundle)

    companion object {
        @JvmStatic fun b(bundle: Bundle): ac_2 = ac_2(bundle)
    }
}

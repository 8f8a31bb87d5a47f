// Stand-in for a minified AppLovin ExoPlayer Extractor; g() is its factory, one fresh extractor per call.
package com.applovin.exoplayer2.e.g

import com.applovin.exoplayer2.e.h_2

class g_2 : h_2 {
    companion object {
        @JvmStatic fun g(): Array<h_2> = arrayOf(g_2())
    }
}

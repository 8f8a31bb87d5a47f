// Stand-in for a minified AppLovin ExoPlayer Extractor; e() is its factory, one fresh extractor per call.
package com.applovin.exoplayer2.e.a

import com.applovin.exoplayer2.e.h_2

class a_2 : h_2 {
    companion object {
        @JvmStatic fun e(): Array<h_2> = arrayOf(a_2())
    }
}

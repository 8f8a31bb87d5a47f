// Stand-in for a minified AppLovin ExoPlayer Extractor; d() is its factory, one fresh extractor per call.
package com.applovin.exoplayer2.e.b

import com.applovin.exoplayer2.e.h_2

class b_2 : h_2 {
    companion object {
        @JvmStatic fun d(): Array<h_2> = arrayOf(b_2())
    }
}

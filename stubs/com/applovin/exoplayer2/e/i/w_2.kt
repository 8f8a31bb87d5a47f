// Stand-in for a minified AppLovin ExoPlayer Extractor; b() is its factory, one fresh extractor per call.
package com.applovin.exoplayer2.e.i

import com.applovin.exoplayer2.e.h_2

class w_2 : h_2 {
    companion object {
        @JvmStatic fun b(): Array<h_2> = arrayOf(w_2())
    }
}

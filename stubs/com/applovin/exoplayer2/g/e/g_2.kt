// Stand-in for the AppLovin ExoPlayer ID3 decoder: a_2 is its frame predicate and c() the predicate
// that decodes no frames.
package com.applovin.exoplayer2.g.e

class g_2 {
    fun interface a_2 {
        fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean
    }

    companion object {
        @JvmStatic fun c(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean = false
    }
}

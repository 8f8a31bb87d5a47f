// Stand-in for a minified AppLovin ExoPlayer video view (a renderer, not rebuilt); a() is its deferred release.
package com.applovin.exoplayer2.m.a

class i_2 {
    companion object {
        @JvmStatic fun a(view: i_2) {}
    }
}

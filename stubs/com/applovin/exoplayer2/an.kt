// Stand-in for a minified AppLovin ExoPlayer Bundleable: keeps the values restored from a Bundle.
// e_2 is its creator; b_2 is a listener notified through b().
package com.applovin.exoplayer2

import android.os.Bundle

class an(bundle: Bundle) : g_2 {
    @JvmField val values: Bundle = Bundle(bundle)

    object e_2 {
        @JvmStatic fun b(bundle: Bundle): an = an(bundle)
    }

    fun interface b_2 {
        fun b()
    }
}

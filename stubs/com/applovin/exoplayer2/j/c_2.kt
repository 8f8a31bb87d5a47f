// Stand-in for a minified AppLovin ExoPlayer Bundleable: keeps the values restored from a Bundle.
// c_3 and e_2 are its two creators.
package com.applovin.exoplayer2.j

import android.os.Bundle

class c_2(bundle: Bundle) : com.applovin.exoplayer2.g_2 {
    @JvmField val values: Bundle = Bundle(bundle)

    object c_3 {
        @JvmStatic fun d(bundle: Bundle): c_2 = c_2(bundle)
    }

    object e_2 {
        @JvmStatic fun b(bundle: Bundle): c_2 = c_2(bundle)
    }
}

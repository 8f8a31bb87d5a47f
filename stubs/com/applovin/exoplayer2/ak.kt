// Stand-in for a minified AppLovin ExoPlayer Bundleable: keeps the values restored from a Bundle.
package com.applovin.exoplayer2

import android.os.Bundle

class ak(bundle: Bundle) : g_2 {
    @JvmField val values: Bundle = Bundle(bundle)
}

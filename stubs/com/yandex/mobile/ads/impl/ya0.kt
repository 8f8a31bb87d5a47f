// Stand-in for a minified Yandex Mobile Ads Bundleable (ad SDK, plain stand-in) restored from a Bundle by b_2.
package com.yandex.mobile.ads.impl

import android.os.Bundle

class ya0(bundle: Bundle) : if_(bundle) {
    object b_2 {
        @JvmStatic fun b(bundle: Bundle): ya0 = ya0(bundle)
    }
}

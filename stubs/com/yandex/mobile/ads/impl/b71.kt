// Stand-in for a minified Yandex Mobile Ads Bundleable (ad SDK, plain stand-in) restored from a Bundle by a_2.
package com.yandex.mobile.ads.impl

import android.os.Bundle

class b71(bundle: Bundle) : if_(bundle) {
    object a_2 {
        @JvmStatic fun b(bundle: Bundle): b71 = b71(bundle)
    }
}

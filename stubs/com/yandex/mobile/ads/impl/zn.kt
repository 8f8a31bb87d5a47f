// Stand-in for a minified Yandex Mobile Ads Bundleable (ad SDK, plain stand-in) restored from a Bundle by d.
package com.yandex.mobile.ads.impl

import android.os.Bundle

class zn(bundle: Bundle) : if_(bundle) {
    object d {
        @JvmStatic fun b(bundle: Bundle): zn = zn(bundle)
    }
}

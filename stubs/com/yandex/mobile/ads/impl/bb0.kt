// Stand-in for a minified Yandex Mobile Ads Bundleable (ad SDK, plain stand-in) restored from a Bundle.
package com.yandex.mobile.ads.impl

import android.os.Bundle

class bb0(bundle: Bundle) : if_(bundle) {
    companion object {
        @JvmStatic fun b(bundle: Bundle): bb0 = bb0(bundle)
    }
}

// Stand-in for a minified Yandex Mobile Ads Bundleable (ad SDK, plain stand-in): keeps the values restored
// from a Bundle; a_2 is its creator.
package com.yandex.mobile.ads.impl

import android.os.Bundle

open class if_(bundle: Bundle) {
    @JvmField val values: Bundle = Bundle(bundle)

    interface a_2 {
        fun fromBundle(bundle: Bundle): if_
    }
}

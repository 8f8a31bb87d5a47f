// Stand-in for a minified Yandex Mobile Ads event dispatcher (ad SDK, plain stand-in: nothing is reported).
package com.yandex.mobile.ads.impl

object um {
    @JvmStatic fun T(data: n8_2.a_2?, listener: n8_2?) {}
}

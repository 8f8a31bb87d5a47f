// Stand-in for a minified Yandex Mobile Ads banner view (ad SDK, plain stand-in); a() is its deferred refresh.
package com.yandex.mobile.ads.banner

class d {
    companion object {
        @JvmStatic fun a(banner: d) {}
    }
}

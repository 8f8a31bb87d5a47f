// Stand-in for a minified Yandex Mobile Ads listener set (ad SDK, plain stand-in); a_2 is an event sent to one listener.
package com.yandex.mobile.ads.impl

class m70 {
    interface a_2 {
        fun invoke(t: Any?)
    }
}

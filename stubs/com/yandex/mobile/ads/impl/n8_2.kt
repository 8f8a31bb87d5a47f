// Stand-in for a minified Yandex Mobile Ads listener type (ad SDK, plain stand-in); a_2 is its event data.
package com.yandex.mobile.ads.impl

class n8_2 {
    class a_2
}

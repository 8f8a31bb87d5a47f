// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a video renderer with its settings (a plain ads stand-in that renders nothing).
package com.google.android.gms.internal.ads

import android.content.Context

class qq1(val context: Context, val videoViewMode: Int) : oq1 {
    var prepared = false
    var requestCode = 0
    var contentUrl: String? = null

    fun H() {
        prepared = true
    }

    fun a(code: Int) {
        requestCode = code
    }

    fun s(url: String?) {
        contentUrl = url
    }
}

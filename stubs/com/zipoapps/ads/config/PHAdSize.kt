// Stand-in for the monetization SDK's banner size; an adaptive banner takes the screen width.
package com.zipoapps.ads.config

import android.app.Activity

class PHAdSize(val sizeType: SizeType, val width: Int, val height: Int) {
    enum class SizeType { ADAPTIVE, BANNER, MEDIUM_RECTANGLE }

    companion object {
        @JvmStatic
        fun adaptiveBanner(activity: Activity, height: Int): PHAdSize =
            PHAdSize(SizeType.ADAPTIVE, activity.resources.displayMetrics.widthPixels, height)
    }
}

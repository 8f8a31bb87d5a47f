// Stand-in for AppLovin MAX's native-ad loader. The stand-in ad service has no ads: a load ends
// with a "no fill" failure reported to the native-ad listener.
package com.applovin.mediation.nativeAds

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

class MaxNativeAdLoader(private val adUnitId: String, private val context: Context) {
    private var revenueListener: MaxAdRevenueListener? = null
    private var nativeAdListener: MaxNativeAdListener? = null

    fun setRevenueListener(listener: MaxAdRevenueListener) {
        revenueListener = listener
    }

    fun setNativeAdListener(listener: MaxNativeAdListener) {
        nativeAdListener = listener
    }

    fun loadAd() {
        nativeAdListener?.onNativeAdLoadFailed(adUnitId, "No fill")
    }

    /**
     * Always false here; MAX renders the ad.
     */
    fun render(view: MaxNativeAdView, ad: MaxAd): Boolean = false
}

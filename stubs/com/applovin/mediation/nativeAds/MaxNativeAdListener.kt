// Stand-in for AppLovin MAX's native-ad listener.
package com.applovin.mediation.nativeAds

import com.applovin.mediation.MaxAd

open class MaxNativeAdListener {
    open fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {}

    open fun onNativeAdLoadFailed(adUnitId: String, message: String) {}
}

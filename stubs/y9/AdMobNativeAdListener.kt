// Stand-in for the SDK's AdMob native-ad listener (R8-renamed): passes a loaded ad on.
package y9

import l1.NativeAd

class AdMobNativeAdListener(
    private val listener: NativeAd.OnNativeAdLoadedListener,
    private val trackRevenue: Boolean,
    private val unit: AdMobUnit,
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        listener.onNativeAdLoaded(nativeAd)
    }
}

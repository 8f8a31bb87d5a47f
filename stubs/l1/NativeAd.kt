// Stand-in for AdMob's NativeAd (R8-renamed; the ads SDK is not on Maven Central).
package l1

abstract class NativeAd {
    interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

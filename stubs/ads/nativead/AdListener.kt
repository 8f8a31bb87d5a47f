// Stand-in for AdMob's AdListener under its renamed package (the ads SDK is not on Maven Central).
package ads.nativead

/**
 * Only the failure callback is here; AdMob's AdListener also has onAdLoaded, onAdClicked and
 * onAdClosed, which this stub lacks.
 */
open class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

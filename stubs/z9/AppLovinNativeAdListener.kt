// Stand-in for the SDK's MAX native-ad listener (R8-renamed): hands the outcome on and ends the load's wait.
package z9

import ads.nativead.AppLovinAdLoadedCallback
import ads.nativead.AppLovinRevenueCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import xa.AdResult

class AppLovinNativeAdListener(
    private val loadedCallback: AppLovinAdLoadedCallback,
    private val loader: MaxNativeAdLoader,
    private val revenueCallback: AppLovinRevenueCallback,
    private val continuation: CancellableContinuation<*>,
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
        finish(AdResult.Success(NativeAdData(loader, ad)))
    }

    override fun onNativeAdLoadFailed(adUnitId: String, message: String) {
        finish(AdResult.Error(IllegalStateException(message)))
    }

    @Suppress("UNCHECKED_CAST")
    private fun finish(result: AdResult<NativeAdData>) {
        loadedCallback.onResult(result)
        if (continuation.isActive) (continuation as CancellableContinuation<Any?>).resume(result)
    }
}

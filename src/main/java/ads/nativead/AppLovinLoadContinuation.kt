/*
 * Loads one AppLovin MAX native ad and reports the outcome to the caller's continuation as an
 * AdResult of NativeAdData. load() first rejects the AdMob network and an empty ad unit ID. It
 * then creates a MaxNativeAdLoader, attaches a revenue listener and a native ad listener that also
 * holds the loader, and starts the load. Callbacks built on the caller's continuation carry the
 * results. An inner continuation keeps load() suspended until the native ad listener resumes it.
 */
package ads.nativead

import android.app.Application
import ga.AdsConfig
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import kotlin.coroutines.resume
import xa.AdResult
import z9.AppLovinNativeAdListener
import z9.AppLovinRevenueListener
import z9.NativeAdData

class AppLovinLoadContinuation(private val adManager: AdManager,
                               private val adUnitId: String,
                               private val continuation: CancellableContinuation<AdResult<NativeAdData>>,
                               private val trackRevenue: Boolean) {

    suspend fun load() {
        when (adManager.adNetwork) {
            AdsConfig.AdNetwork.ADMOB -> continuation.resume(AdResult.Error(IllegalStateException("This function is used to load AppLovin native apps only. For AdMob use loadAndGetNativeAd()")))
            AdsConfig.AdNetwork.APPLOVIN -> {
                // An empty unit ID ends with an error before any loader is created or any
                // suspension begins.
                if (adUnitId.isEmpty()) {
                    continuation.resume(AdResult.Error(IllegalStateException("No ad unitId defined")))
                } else {
                    val application: Application = adManager.application
                    // Both callbacks wrap the same caller continuation; the revenue callback goes
                    // to both listeners.
                    val appLovinRevenueCallback = AppLovinRevenueCallback(continuation)
                    val appLovinAdLoadedCallback = AppLovinAdLoadedCallback(continuation)
                    // Suspends until something resumes loadContinuation; the native ad listener
                    // is handed it along with the loader.
                    suspendCancellableCoroutine<AdResult<NativeAdData>> { loadContinuation ->
                        try {
                            val nativeAdLoader = MaxNativeAdLoader(adUnitId, application)
                            nativeAdLoader.setRevenueListener(AppLovinRevenueListener(trackRevenue, appLovinRevenueCallback))
                            nativeAdLoader.setNativeAdListener(AppLovinNativeAdListener(appLovinAdLoadedCallback, nativeAdLoader, appLovinRevenueCallback, loadContinuation))
                            // The request starts only after both listeners are set on the loader.
                            nativeAdLoader.loadAd()
                        } catch (exception: Exception) {
                            // A setup exception resumes only the inner continuation, ending the
                            // suspension; isActive guards against a listener having resumed it
                            // first.
                            if (loadContinuation.isActive) {
                                loadContinuation.resume(AdResult.Error(exception))
                            }
                        }
                    }
                }
            }
        }
    }

}

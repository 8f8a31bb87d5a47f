/*
 * Loads one native ad through the AdMob SDK and reports the outcome to the caller's continuation
 * as an AdResult. load() checks the manager's configured network. For AppLovin it resumes at once
 * with an error. For AdMob it builds a loader, attaches listeners and sends a request inside an
 * inner suspending block. The nested listener classes resume the caller's continuation, while the
 * inner continuation goes to AdMobAdListener.
 */
package ads.nativead

import android.app.Application
import com.google.android.gms.ads.internal.client.zzff
import com.google.android.gms.internal.ads.r80
import com.google.android.gms.internal.ads.zzbls
import e1.q3_2
import ga.AdsConfig
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import android.os.RemoteException
import kotlin.coroutines.resume
import l1.NativeAd
import xa.AdResult
import y0.AdLoader
import y0.AdRequest
import y0.VideoOptions
import y9.AdMobAdListener
import y9.AdMobNativeAdListener
import y9.AdMobUnit

class AdMobLoadContinuation(private val adManager: AdManager, private val adUnitId: String, private val trackRevenue: Boolean, private val continuation: CancellableContinuation<AdResult<NativeAd>>) {

    /**
     * Wraps the SDK error's message in an IllegalStateException; it is handed to AdMobAdListener
     * rather than registered on the loader directly.
     */
    class AdMobLoadFailureListener(private val continuation: CancellableContinuation<AdResult<NativeAd>>): AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            continuation.resume(AdResult.Error(IllegalStateException(error.message)))
        }
    }

    class AdMobLoadedListener(private val continuation: CancellableContinuation<AdResult<NativeAd>>) : NativeAd.OnNativeAdLoadedListener {

        /**
         * The isActive check skips a callback that arrives after the caller's continuation was
         * already resumed or cancelled.
         */
        override fun onNativeAdLoaded(nativeAd: NativeAd) {
            if (continuation.isActive) {
                continuation.resume(AdResult.Success(nativeAd))
            }
        }

    }

    /**
     * Suspends until the inner continuation is resumed; the inner block's own value is discarded,
     * so results reach the caller only through continuation.
     */
    suspend fun load() {
        when (adManager.adNetwork) {
            AdsConfig.AdNetwork.ADMOB -> {
                val adMobUnit = AdMobUnit(adUnitId)
                val application: Application = adManager.application
                val adMobAdFailureListener = AdMobLoadFailureListener(continuation)
                val adMobAdLoadedListener = AdMobLoadedListener(continuation)
                /*** loads actual NATIVE ad */
                suspendCancellableCoroutine<AdResult<NativeAd>> { loadContinuation ->
                    try {
                        // Suspends until something resumes loadContinuation; AdMobAdListener is
                        // handed it.
                        val builder = AdLoader.Builder(application, adMobUnit.adUnitId)
                        builder.forNativeAd(AdMobNativeAdListener(adMobAdLoadedListener, trackRevenue, adMobUnit))
                        builder.withAdListener(AdMobAdListener(loadContinuation, adMobAdFailureListener, application))
                        val videoOptionsBuilder = VideoOptions.Builder()
                        videoOptionsBuilder.a = true
                        val videoOptions = VideoOptions(videoOptionsBuilder)
                        // A RemoteException from this options call is logged and swallowed, so
                        // building and loading still go on.
                        try { builder.b.p2(zzbls(4, false, -1, true, 1, zzff(videoOptions), false, 0)) } catch (e: RemoteException) { r80.h("Failed to specify native ad options", e) }
                        val adLoader = builder.build()
                        val requestBuilder = AdRequest.Builder()
                        val request = AdRequest(requestBuilder).a
                        // A RemoteException here is logged and rethrown to the outer catch.
                        try { adLoader.c.a2(q3_2.a(adLoader.b, request), 1) } catch (e: RemoteException) { r80.e("Failed to load ads.", e); throw e }
                    } catch (exception: Exception) {
                        // Setup or load-call exceptions land here; each continuation is checked
                        // first because a listener may already have resumed it.
                        if (loadContinuation.isActive) {
                            loadContinuation.resume(AdResult.Error(exception))
                        }
                        // The caller's continuation receives the same exception, so the caller
                        // learns of the failure too.
                        if (continuation.isActive) continuation.resume(AdResult.Error(exception))
                    }
                }
            }
            // Rejected immediately, without suspending or touching the SDK.
            AdsConfig.AdNetwork.APPLOVIN -> continuation.resume(AdResult.Error(IllegalStateException("This function is used to load AdMob native apps only. For AppLovin use loadAndGetAppLovinNativeAd()")))
        }
    }

}

/*
 * Loads exit ads, either a banner or a native ad, and places the loaded view into the activity's
 * R.id.ad_container. For native ads, the APPLOVIN provider has its own path, which bridges a
 * GlobalScope launch into the caller's coroutine; any other provider inflates an admob layout and
 * binds the result to it. Loaded views are passed around as ExitViewContainer, which pairs the
 * view with a native flag. The exitAdShown, exitAdContainer and lifecycleCallbacks fields are
 * shared state that ExitAdCloseListener and ExitAdsLifecycleCallbacks read and write.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.gms.ads.nativead.NativeAdView
import com.zipoapps.ads.config.PHAdSize
import admob.NativeAdBinder
import teldeza.init.TeldeZa
import configuration.AdsConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.LazyLogger
import ads.nativead.AdManager
import xa.AdResult
import com.jalvolix.businesscardmaker.R
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ExitAds(
    private val adManager: AdManager,
    val application: Application,
) {
    private val log by LazyLogger("TeldeZa")

    var exitAdShown = false
    /**
     * Holds the last native exit ad that produced a view; loadAd and ExitAdsLifecycleCallbacks
     * replace it, and the lifecycle callbacks reset it to null when preloading gives no view.
     */
    var exitAdContainer: ExitViewContainer? = null
    /**
     * ExitAdsLifecycleCallbacks unregisters whatever object is held here once exit ads no longer
     * apply.
     */
    var lifecycleCallbacks: ExitAdsLifecycleCallbacks? = null

    /**
     * Load and show exit banner ad.
     */
    suspend fun loadAndShowBannerAsync(activity: Activity) {
        val adContainer = loadBannerAd(activity)
        // Returns when banners are disabled or the loader gave no view, so nothing is shown or
        // tracked.
        if (adContainer == null || adContainer.exitView == null) {
            return
        }

        // Adding the view changes the view hierarchy, so it runs on the main thread; the load
        // above is not pinned to any dispatcher here.
        withContext(Dispatchers.Main) {
            showExitAdView(activity, adContainer)
        }

        // A container from loadBannerAd always has isNative false, so this path reports
        // BANNER_MEDIUM_RECT.
        val adType = when (adContainer.isNative) {
            true -> AdManager.AdType.NATIVE
            else -> AdManager.AdType.BANNER_MEDIUM_RECT
        }
        TeldeZa.getInstance().analyticsModule.setExitAdTracker(adType, "exit_ad")
    }

    private suspend fun loadBannerAd(activity: Activity) : ExitViewContainer? {
        if (!adManager.isAdEnabled(AdManager.AdType.BANNER)) {
            return null
        }

        // The returned view may be null; it is still wrapped, and the caller checks exitView.
        val containerExit = adManager.loadBanner(
            type = PHAdSize.SizeType.ADAPTIVE,
            size = PHAdSize.adaptiveBanner(activity, 250),
            loader = BannerAdLoader(),
            showExitAd = true
        )
        return ExitViewContainer(containerExit, false)
    }

    /**
     * Load native exit ad
     * Returns null if native ads are disabled or loading fails
     */
    suspend fun loadNativeExitAd(activity: Activity, adContainer: ViewGroup, showExitAd: Boolean): ExitViewContainer? {
        // Any exception from the check, the load or the inflation is turned into null, so callers
        // only need a null check.
        try {
            if (!adManager.isAdEnabled(AdManager.AdType.NATIVE)) {
                return null
            }

            // The result is wrapped even when the view is null; callers detect that through
            // exitView.
            if (adManager.adsProvider == AdsConfig.AdsProvider.APPLOVIN) {
                val anchor = loadAppLovinExitAd(activity)
                return ExitViewContainer(anchor, true)
            }

            val nativeResult = adManager.loadNativeAd(
                showExitAd = true,
                appLovinResult = null
            )
            if (nativeResult is AdResult.Success) {
                // Inflating against adContainer without attaching gives the view FrameLayout
                // params for later gravity changes and leaves the adding to showExitAdView.
                val anchor = LayoutInflater.from(activity).inflate(R.layout.core_ads_exit_ad_admob_view, adContainer, false)
                        as NativeAdView
                NativeAdBinder.bind(nativeResult.value, anchor)
                return ExitViewContainer(anchor, true)
            }
        } catch (e: Exception) {
            return null
        }
        // Reached when the native load returns anything other than Success.
        return null
    }

    private suspend fun loadAppLovinExitAd(activity: Activity) : View? {
        try {
            // The load runs in GlobalScope and keeps going if the caller is cancelled. The
            // isActive checks skip rendering and resuming in that case.
            // An exception in the load resumes the caller with it, so it reaches the catch below.
            return suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(CoroutineExceptionHandler { _, e -> continuation.resumeWithException(e) }) {
                    val loadedAppLovinAd = adManager.loadAppLovinNativeAd(true, null)

                    if (loadedAppLovinAd is AdResult.Success) {
                        if (continuation.isActive) {
                            // Maps the ids in R.layout.max_exit_ad to the ad's title, body,
                            // advertiser, icon, media, options and call-to-action slots.
                            val binder = MaxNativeAdViewBinder.Builder(R.layout.max_exit_ad)
                                .setTitleTextViewId(R.id.title_text_view)
                                .setBodyTextViewId(R.id.body_text_view)
                                .setAdvertiserTextViewId(R.id.advertiser_textView)
                                .setIconImageViewId(R.id.icon_image_view)
                                .setMediaContentViewGroupId(R.id.media_view_container)
                                .setOptionsContentViewGroupId(R.id.options_view)
                                .setCallToActionButtonId(R.id.cta_button)
                                .build()

                            val nativeAdView = MaxNativeAdView(binder, activity)
                            val value = loadedAppLovinAd.value
                            // The loader that produced the ad fills the view before it is handed
                            // to the waiting caller.
                            value.loader.render(nativeAdView, value.ad)
                            continuation.resume(nativeAdView)
                        }
                    } else {
                        // A result that is neither Success nor Error logs a null error.
                        log.b("AppLovin exit ad failed to load. Error: ${(loadedAppLovinAd as? AdResult.Error)?.error}")
                        if (continuation.isActive) {
                            continuation.resume(null)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            log.c(e)
            return null
        }
    }

    /**
     * Loads the next exit ad after the shown one was closed: a native ad into the ad container, or
     * else a banner.
     */
    suspend fun loadAd(activity: Activity, isNative: Boolean) {
        // The banner path shows the ad itself and stores nothing in exitAdContainer.
        if (!isNative) {
            loadAndShowBannerAsync(activity)
            return
        }
        // An activity without an ad container has nowhere to show the ad, so nothing is loaded.
        val adContainer = activity.findViewById<ViewGroup>(R.id.ad_container) ?: return
        val containerExit = loadNativeExitAd(activity, adContainer, true)
        // Only a load that produced a view replaces the stored container; a failed reload keeps
        // the previous one.
        if (containerExit?.exitView != null) {
            exitAdContainer = containerExit
            showExitAdView(activity, containerExit)
        }
    }

    /**
     * exitView is null when loading gave no view; isNative separates native from banner for
     * analytics and reloads.
     */
    data class ExitViewContainer(val exitView: View?, val isNative: Boolean)

    companion object {
        /**
         * Needs no instance and does nothing when the activity has no ad_container.
         */
        fun showExitAdView(activity: Activity, viewContainer: ExitViewContainer) {
            val container = activity.findViewById<ViewGroup>(R.id.ad_container) ?: return

            // A view that already has a parent is left where it is, because addView throws for
            // such a view.
            if (viewContainer.exitView?.parent == null) {
                container.addView(viewContainer.exitView)
            }

            // Hides the close progress indicator once the ad view is in place.
            val closeProgress = activity.findViewById<View>(R.id.ph_ad_close_progress)
            closeProgress.isGone = true
        }

        /**
         * True only for non-premium users while the RANDOMIZE_EXIT_ADS_EXP flag is on;
         * ExitAdsLifecycleCallbacks checks it on every resume.
         */
        fun shouldShowExitAds() = with(TeldeZa.getInstance()) { !isPremium && configuration.get(AdsConfig.RANDOMIZE_EXIT_ADS_EXP) }
    }
}

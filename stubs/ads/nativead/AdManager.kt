// Stand-in for the monetization SDK's ad manager: ads are off for premium users, and the ad
// services behind it are plain stand-ins that have no ads to give.
package ads.nativead

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import app.ads.BannerAdLoader
import com.zipoapps.ads.config.PHAdSize
import configuration.AdsConfig
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import l1.NativeAd
import teldeza.init.TeldeZa
import xa.AdResult
import z9.NativeAdData

class AdManager(
    val application: Application,
    val adNetwork: ga.AdsConfig.AdNetwork = ga.AdsConfig.AdNetwork.ADMOB,
    val adsProvider: AdsConfig.AdsProvider = AdsConfig.AdsProvider.ADMOB,
    private val nativeAdUnitId: String = "",
) {
    enum class AdType { NATIVE, BANNER, BANNER_MEDIUM_RECT, INTERSTITIAL, REWARDED }

    fun isAdEnabled(type: AdType): Boolean = !TeldeZa.getInstance().isPremium

    /** The stand-in banner is a plain view of the requested height. */
    suspend fun loadBanner(type: PHAdSize.SizeType, size: PHAdSize, loader: BannerAdLoader, showExitAd: Boolean): View? =
        FrameLayout(application).apply { minimumHeight = size.height }

    suspend fun loadNativeAd(showExitAd: Boolean, appLovinResult: Any?): AdResult<NativeAd> = coroutineScope {
        suspendCancellableCoroutine { continuation ->
            launch { AdMobLoadContinuation(this@AdManager, nativeAdUnitId, showExitAd, continuation).load() }
        }
    }

    suspend fun loadAppLovinNativeAd(showExitAd: Boolean, appLovinResult: Any?): AdResult<NativeAdData> = coroutineScope {
        suspendCancellableCoroutine { continuation ->
            launch { AppLovinLoadContinuation(this@AdManager, nativeAdUnitId, continuation, showExitAd).load() }
        }
    }
}

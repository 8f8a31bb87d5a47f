// Stand-in for the SDK's MAX revenue callback: a paid native ad is tracked through the analytics module.
package ads.nativead

import com.applovin.mediation.MaxAd
import kotlinx.coroutines.CancellableContinuation
import m4.AdRevenueBundles
import teldeza.init.TeldeZa
import xa.AdResult
import z9.NativeAdData

class AppLovinRevenueCallback(private val continuation: CancellableContinuation<AdResult<NativeAdData>>) {
    fun onRevenuePaid(ad: MaxAd?) {
        TeldeZa.AdsInstance.getInstance().analytics.track(AdRevenueBundles.toBundle(ad))
    }
}

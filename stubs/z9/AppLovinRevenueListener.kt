// Stand-in for the SDK's MAX revenue listener (R8-renamed): passes a paid ad on when tracking is on.
package z9

import ads.nativead.AppLovinRevenueCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

class AppLovinRevenueListener(private val trackRevenue: Boolean, private val callback: AppLovinRevenueCallback) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd?) {
        if (trackRevenue) callback.onRevenuePaid(ad)
    }
}

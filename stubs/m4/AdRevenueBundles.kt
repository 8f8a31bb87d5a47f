// Stand-in for the SDK's ad-revenue event builder (R8-renamed): the event bundle for a paid MAX ad.
package m4

import android.os.Bundle
import com.applovin.mediation.MaxAd

object AdRevenueBundles {
    fun toBundle(ad: MaxAd?): Bundle = Bundle().apply {
        putString("event", "ad_revenue")
        putString("ad", ad?.toString())
    }
}

// Stand-in for the SDK's AdMob native-ad binder; the stand-in ad has no assets to bind.
package admob

import com.google.android.gms.ads.nativead.NativeAdView
import l1.NativeAd

object NativeAdBinder {
    fun bind(ad: NativeAd, view: NativeAdView) {
        view.tag = ad
    }
}

// Stand-in for AdMob's AdLoader (R8-renamed). The stand-in ad service has no ads: a load ends with
// a "no fill" error reported to the builder's ad listener.
package y0

import ads.nativead.LoadAdError
import android.content.Context
import com.google.android.gms.ads.internal.client.zzl
import com.google.android.gms.internal.ads.zzbls
import y9.AdMobAdListener
import y9.AdMobNativeAdListener

class AdLoader(@JvmField val b: Context, @JvmField val c: Service) {

    class Service(private val adListener: AdMobAdListener?) {
        /**
         * Ignores its arguments and always fails with no fill, unlike AdMob.
         */
        fun a2(request: zzl, count: Int) {
            adListener?.onAdFailedToLoad(LoadAdError(3, "No fill."))
        }
    }

    class Options {
        var nativeOptions: zzbls? = null

        fun p2(options: zzbls) {
            nativeOptions = options
        }
    }

    class Builder(private val context: Context, val adUnitId: String) {
        @JvmField
        val b = Options()
        private var nativeListener: AdMobNativeAdListener? = null
        private var adListener: AdMobAdListener? = null

        fun forNativeAd(listener: AdMobNativeAdListener): Builder = apply { nativeListener = listener }

        fun withAdListener(listener: AdMobAdListener): Builder = apply { adListener = listener }

        fun build(): AdLoader = AdLoader(context, Service(adListener))
    }
}

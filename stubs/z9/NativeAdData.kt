// Stand-in for the SDK's loaded MAX native ad (R8-renamed): the loader and its ad.
package z9

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

data class NativeAdData(val loader: MaxNativeAdLoader, val ad: MaxAd)

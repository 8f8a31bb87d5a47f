// Stand-in for the monetization SDK's facade class (ads, premium status, configuration); the SDK
// itself is not served by any registry. Ads are not shown here, and premium is off: the billing
// stand-in answers unpaid, and only a test's own call may set `isPremium`.
package teldeza.init

import kotlinx.coroutines.flow.MutableStateFlow
import teldeza.Analytics
import teldeza.Configuration

class TeldeZa private constructor() {
    var isPremium: Boolean = false

    val configuration = Configuration()

    val analyticsModule = Analytics()

    val analytics: Analytics get() = analyticsModule

    /** Turns true once the SDK's start-up work is done. */
    val initComplete = MutableStateFlow(false)

    fun showAd() {}

    /** The same facade, as the ads part of the SDK reaches it. */
    object AdsInstance {
        @JvmStatic
        fun getInstance(): TeldeZa = TeldeZa.getInstance()
    }

    companion object {
        private val instance = TeldeZa()

        @JvmStatic
        fun getInstance(): TeldeZa = instance
    }
}

// Stand-in for the monetization SDK's facade class (ads, premium status, configuration); the SDK
// itself is not served by any registry. Ads are not shown here, and premium is off: the billing
// stand-in answers unpaid, and only a test's own call may set `isPremium`.
package teldeza.init

class TeldeZa private constructor() {
    var isPremium: Boolean = false

    fun showAd() {}

    companion object {
        private val instance = TeldeZa()

        @JvmStatic
        fun getInstance(): TeldeZa = instance
    }
}

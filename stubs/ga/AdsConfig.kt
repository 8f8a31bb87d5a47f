// Stand-in for the ads SDK's network configuration (R8-renamed): the two ad networks it loads from.
package ga

object AdsConfig {
    enum class AdNetwork { ADMOB, APPLOVIN }
}

// Stand-in for the monetization SDK's ads configuration keys and providers.
package configuration

import teldeza.Configuration

object AdsConfig {
    enum class AdsProvider { ADMOB, APPLOVIN }

    val RANDOMIZE_EXIT_ADS_EXP = Configuration.Param("randomize_exit_ads_exp", false)
}

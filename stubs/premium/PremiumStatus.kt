// Stand-in for the monetization SDK's premium status: reads the shared premium flag (TeldeZa.isPremium).
package premium

import teldeza.init.TeldeZa

object PremiumStatus {
    @JvmStatic
    fun isPremium(): Boolean = TeldeZa.getInstance().isPremium
}

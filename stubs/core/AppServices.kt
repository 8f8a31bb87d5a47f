// Stand-in for the monetization SDK's service locator; it shares the configuration of the TeldeZa facade.
package core

import teldeza.Configuration
import teldeza.init.TeldeZa

class AppServices private constructor(val config: Configuration) {
    companion object {
        @JvmStatic
        fun getInstance(): AppServices = AppServices(TeldeZa.getInstance().configuration)
    }
}

// Stand-in for the monetization SDK's settings keys; PREFERENCE_LINK is the link a preference opens.
package settings

import teldeza.Configuration

object SettingKeys {
    val PREFERENCE_LINK = Configuration.Param("preference_link", "")
}

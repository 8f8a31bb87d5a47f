// Stand-in for the monetization SDK's preference reader.
package config

import android.content.SharedPreferences

object PrefReader {
    @JvmStatic
    fun get(settings: SharedPreferences, key: String, defaultValue: String): String? =
        settings.getString(key, defaultValue)
}

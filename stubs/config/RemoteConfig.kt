// Stand-in for the monetization SDK's remote configuration: no server here, so the values are
// plain settings in SharedPreferences under each key's name, with the key's default.
package config

import android.content.SharedPreferences

class RemoteConfig(val preferences: SharedPreferences) {
    fun getString(key: RemoteKeys): String = preferences.getString(key.name, null) ?: key.defaultValue

    fun get(key: RemoteKeys): Boolean = getString(key).toBoolean()

    inline fun <reified T : Enum<T>> getEnum(key: RemoteKeys): T = enumValueOf(getString(key))
}

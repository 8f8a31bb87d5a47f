// Stand-in for the monetization SDK's configuration: typed flags with defaults, and the app settings.
package teldeza

import android.app.Activity

class Configuration {
    val appConfig = AppConfig()
    private val values = HashMap<String, Any?>()

    class AppConfig {
        var mainActivityClass: Class<out Activity>? = null
    }

    class Param<T>(val key: String, val defaultValue: T)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(param: Param<T>): T =
        if (values.containsKey(param.key)) values[param.key] as T else param.defaultValue

    operator fun <T> set(param: Param<T>, value: T) {
        values[param.key] = value
    }
}

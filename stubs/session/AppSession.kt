// Stand-in for the monetization SDK's session: its settings store (the same SharedPreferences as
// core.App's settings) and an analytics event log kept in memory.
package session

import android.content.SharedPreferences
import core.App

class AppSession private constructor(private val app: App) {
    val store = Store(app.preferences)
    val events = Events()

    /** The SDK's lazy start-up; the stand-in has nothing to load. */
    fun ensureLoaded() {}

    class Store(val preferences: SharedPreferences)

    class Events {
        val logged = mutableListOf<String>()

        fun logEvent(name: String) {
            logged.add(name)
        }
    }

    companion object {
        private var session: AppSession? = null

        @JvmStatic
        @Synchronized
        fun get(): AppSession {
            val app = App.instance()
            return session?.takeIf { it.app === app } ?: AppSession(app).also { session = it }
        }
    }
}

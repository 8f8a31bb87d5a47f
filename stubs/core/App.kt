// Stand-in for the monetization SDK's application facade (the SDK is not served by a registry).
// It is the app's Application: it opens the ORM's database and holds the SDK settings the home
// screen reads (see config.RemoteKeys), kept in plain SharedPreferences with defaults.
package core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.activeandroid.ActiveAndroid
import com.squareup.picasso.PicassoProvider
import config.RemoteConfig
import config.RemoteKeys
import rating.RateController
import session.AppSession

class App : Application() {
    val preferences: SharedPreferences by lazy { getSharedPreferences(PREFS, Context.MODE_PRIVATE) }
    val rateController by lazy { RateController(RemoteConfig(preferences), preferences) }
    val exitPolicy = ExitPolicy()
    val links = Links()

    override fun onCreate() {
        super.onCreate()
        current = this
        ActiveAndroid.initialize(this)
        // Picasso.get() takes its context from Picasso's own provider, declared in its AAR's manifest, which
        // this build does not merge and Robolectric does not install: attach it here as the system would.
        PicassoProvider().attachInfo(this, null)
    }

    /** Records that the user shared the app (analytics stand-in: an event in AppSession). */
    fun trackShare() = AppSession.get().events.logEvent("share_app")

    /** Whether Back on the home screen leaves the app; the stand-in always lets it leave. */
    class ExitPolicy {
        fun shouldFinish(activity: Activity): Boolean = true
    }

    inner class Links {
        fun get(key: RemoteKeys): String = rateController.remoteKeys.getString(key)
    }

    companion object {
        const val PREFS = "sdk_settings"
        private var current: App? = null

        @JvmStatic
        fun instance(): App = current ?: throw IllegalStateException("core.App is not the running Application")
    }
}

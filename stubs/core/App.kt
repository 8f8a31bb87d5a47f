// Stand-in for the monetization SDK's application facade (the SDK is not served by a registry).
// It is the app's Application: it opens the ORM's database and holds the SDK settings the home
// screen reads (see config.RemoteKeys), kept in plain SharedPreferences with defaults. As the SDK
// does at start-up, it names the main activity and registers the exit-ad lifecycle callbacks.
package core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import ads.nativead.AdManager
import app.ads.ExitAds
import app.ads.ExitAdsLifecycleCallbacks
import com.jalvolix.businesscardmaker.MainActivity
import com.activeandroid.ActiveAndroid
import com.squareup.picasso.Picasso
import config.RemoteConfig
import config.RemoteKeys
import rating.RateController
import session.AppSession
import teldeza.init.TeldeZa

class App : Application() {
    val preferences: SharedPreferences by lazy { getSharedPreferences(PREFS, Context.MODE_PRIVATE) }
    val rateController by lazy { RateController(RemoteConfig(preferences), preferences) }
    val exitPolicy = ExitPolicy()
    val links = Links()
    val exitAds by lazy { ExitAds(AdManager(this), this) }

    override fun onCreate() {
        super.onCreate()
        current = this
        ActiveAndroid.initialize(this)
        TeldeZa.getInstance().configuration.appConfig.mainActivityClass = MainActivity::class.java
        exitAds.lifecycleCallbacks = ExitAdsLifecycleCallbacks(exitAds).also { registerActivityLifecycleCallbacks(it) }
        // Picasso.get() takes its context from Picasso's own provider, which sits in its AAR's manifest
        // (not merged in this build): the Application hands Picasso its context instead. A second
        // Application in one process (the test host) keeps the first instance.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(this).build()) }
    }

    /** Records that the user shared the app (analytics stand-in: an event in AppSession). */
    fun trackShare() = AppSession.get().events.logEvent("share_app")

    /** Whether Back on the home screen leaves the app; the stand-in always lets it leave. */
    class ExitPolicy {
        fun shouldFinish(activity: Activity): Boolean = true
    }

    inner class Links {
        fun get(key: RemoteKeys): String = rateController.remoteConfig.getString(key)
    }

    companion object {
        const val PREFS = "sdk_settings"
        private var current: App? = null

        @JvmStatic
        fun instance(): App = current ?: throw IllegalStateException("core.App is not the running Application")
    }
}

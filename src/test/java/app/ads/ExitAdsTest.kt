/*
 * Robolectric tests drive MainActivity and the App's exit-ad object. They check that exit views
 * are added when the randomize-exit-ads setting is on, that a banner is shown and replaced after
 * the close listener runs, and that native exit ads give null on error or for premium users.
 * Further tests complete native-ad continuations by hand and check the init and minimum-splash
 * waiters. The SDK singleton is shared across tests, so reset restores its flags and clears
 * recorded analytics events after each one.
 */
package app.ads

import ads.nativead.AdManager
import ads.nativead.AdMobLoadContinuation
import ads.nativead.AppLovinLoadContinuation
import ads.nativead.LoadAdError
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.jalvolix.businesscardmaker.MainActivity
import com.jalvolix.businesscardmaker.R
import configuration.AdsConfig
import core.App
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import l1.NativeAd
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import teldeza.init.InitActionsWaiter
import teldeza.init.MinSplashTimeout
import teldeza.init.TeldeZa
import xa.AdResult
import java.time.Duration

/** Exit ads, the native-ad load continuations and the init waiters. */
@RunWith(RobolectricTestRunner::class)
class ExitAdsTest {
    /**
     * getInstance returns one process-wide object, so configuration and premium flags set in one
     * test would carry into the next without reset.
     */
    private val sdk = TeldeZa.getInstance()
    /**
     * Declared as a getter rather than a stored value, so each access reads the application of the
     * current Robolectric test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @After
    fun reset() {
        sdk.configuration[AdsConfig.RANDOMIZE_EXIT_ADS_EXP] = false
        sdk.isPremium = false
        sdk.initComplete.value = false
        sdk.analyticsModule.events.clear()
    }

    /**
     * Advances the paused main looper by the given time and runs tasks that fall due up to that
     * point. With 0 it runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Turns exit ads on before building the activity, so the activity sees the setting through
     * setup's create, start and resume.
     */
    private fun resumedMain(): MainActivity {
        sdk.configuration[AdsConfig.RANDOMIZE_EXIT_ADS_EXP] = true
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    @Test
    fun resumingMainPutsExitViewsInPlaceAndPreloads() {
        val activity = resumedMain()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        assertTrue(content.findViewById<View>(R.id.exit_container) != null)
        // the ad stand-in has no fill: the preload leaves the slot empty and stores no ad
        assertEquals(0, content.findViewById<ViewGroup>(R.id.ad_container).childCount)
        assertNull(app.exitAds.exitAdContainer)
    }

    @Test
    fun exitAdsOffUnregistersTheCallbacks() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertNull(activity.findViewById<View>(R.id.exit_container))
        // Turning the flag on after the first activity does not bring the views back: the second
        // activity also lacks the exit container, because the callbacks were removed while the
        // flag was off.
        sdk.configuration[AdsConfig.RANDOMIZE_EXIT_ADS_EXP] = true
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
            .let { assertNull(it.findViewById<View>(R.id.exit_container)) }
    }

    @Test
    fun bannerIsShownAndCloseHidesExitViewAndReloads() {
        val activity = resumedMain()
        val slot = activity.findViewById<ViewGroup>(R.id.ad_container)
        // The banner load runs in the activity's lifecycle scope and only completes when the
        // looper is idled next.
        activity.lifecycleScope.launch { app.exitAds.loadAndShowBannerAsync(activity) }
        idle()
        val banner = slot.getChildAt(0)
        // Each banner load logs one analytics event with placement exit_ad, so one load gives a
        // single entry here.
        assertEquals(listOf("exit_ad"), sdk.analyticsModule.events.map { it.getString("placement") })
        val exitView = activity.findViewById<ViewGroup>(R.id.exit_container).apply { visibility = View.VISIBLE }
        app.exitAds.exitAdShown = true
        val outer = slot.parent as ViewGroup
        // The close listener is called directly after the exit view is made visible and
        // exitAdShown is set, as if the user closed a showing exit ad.
        ExitAdCloseListener(exitView, app.exitAds, outer, activity, false).onClick(exitView)
        assertFalse(app.exitAds.exitAdShown)
        // Two seconds of looper time let the delayed hide and the reload run. Afterwards the slot
        // holds one new banner and a second event has been logged.
        idle(2000)
        assertEquals(View.GONE, exitView.visibility)
        assertEquals(1, slot.childCount)
        assertNotSame(banner, slot.getChildAt(0))
        assertEquals(2, sdk.analyticsModule.events.size)
    }

    @Test
    fun nativeExitAdGivesNullOnErrorOrPremium() = runBlocking {
        val activity = resumedMain()
        val slot = activity.findViewById<ViewGroup>(R.id.ad_container)
        // With a default AdManager the load ends in an error and returns null. The AppLovin
        // manager returns a container holding a null view and true, and setting premium makes it
        // return null again.
        assertNull(ExitAds(AdManager(app), app).loadNativeExitAd(activity, slot, true))
        val maxAds = ExitAds(AdManager(app, ga.AdsConfig.AdNetwork.APPLOVIN, AdsConfig.AdsProvider.APPLOVIN, "unit"), app)
        assertEquals(ExitAds.ExitViewContainer(null, true), maxAds.loadNativeExitAd(activity, slot, true))
        sdk.isPremium = true
        assertNull(maxAds.loadNativeExitAd(activity, slot, true))
    }

    @Test
    fun loadContinuationsTurnCallbacksIntoResults() = runBlocking {
        val ad = object : NativeAd() {}
        // suspendCancellableCoroutine hands its continuation to the listener, which resumes it at
        // once, so the call returns the wrapped result without waiting.
        val loaded = suspendCancellableCoroutine<AdResult<NativeAd>> {
            AdMobLoadContinuation.AdMobLoadedListener(it).onNativeAdLoaded(ad)
        }
        assertSame(ad, (loaded as AdResult.Success).value)
        val failed = suspendCancellableCoroutine<AdResult<NativeAd>> {
            AdMobLoadContinuation.AdMobLoadFailureListener(it).onAdFailedToLoad(LoadAdError(3, "No fill."))
        }
        assertEquals("No fill.", (failed as AdResult.Error).error.message)
        // The AppLovin continuation is given a default AdManager, so load resumes it with an error
        // whose message starts with the AppLovin-only text.
        val wrongNetwork = suspendCancellableCoroutine<AdResult<z9.NativeAdData>> { AppLovinLoadContinuation(AdManager(app), "u", it, true).also { c -> launch { c.load() } } }
        assertTrue((wrongNetwork as AdResult.Error).error.message!!.startsWith("This function is used to load AppLovin"))
        val max = AdManager(app, ga.AdsConfig.AdNetwork.APPLOVIN)
        // A null unit id is rejected at once with the error No ad unitId defined.
        assertEquals("No ad unitId defined", (max.loadAppLovinNativeAd(true, null) as AdResult.Error).error.message)
    }

    @Test
    fun initWaitersReturnAfterInitAndSplashTime() = runBlocking {
        // The launched child only runs once runBlocking's thread is free, which happens when
        // InitActionsWaiter suspends for initComplete. Setting the flag then lets the waiter
        // return true.
        launch { sdk.initComplete.value = true }
        assertTrue(InitActionsWaiter(sdk))
        assertTrue(sdk.initComplete.value)
        val start = System.currentTimeMillis()
        // The elapsed-time check requires MinSplashTimeout to hold the caller for at least 1500 ms
        // of wall-clock time before returning true.
        assertTrue(MinSplashTimeout())
        assertTrue(System.currentTimeMillis() - start >= 1500)
    }
}

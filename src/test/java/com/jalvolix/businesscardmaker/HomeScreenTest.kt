/*
 * Drives MainActivity under Robolectric and checks where each home card and drawer item leads by
 * reading the intent it starts, without running the target. Values in the "sdk_settings"
 * preferences choose the drawer links and whether back asks for a rating, so tests write them
 * before start. drawerItem and settle open the drawer, trigger a menu item, then advance time and
 * draw frames until the closing slide is done. unsetPremium clears the premium flag after each
 * test so later tests start unpaid.
 */
package com.jalvolix.businesscardmaker

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.AppSession
import java.time.Duration
import teldeza.init.TeldeZa

/** The home screen, run from MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same preferences file the activity reads its links and rating rules from; tests write it
     * before building the activity.
     */
    private val settings = app.getSharedPreferences("sdk_settings", Context.MODE_PRIVATE)

    @After
    fun unsetPremium() {
        // Only drawerRemoveAdsStaysUnpaidAndRateShowsTheDialog sets the flag, and it is reset here
        // whether that test passes or fails.
        TeldeZa.getInstance().isPremium = false
    }

    /**
     * Returns the controller rather than the activity, so a test can pause and resume the same
     * instance.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Returns the intent the click started, or null if it started nothing.
     */
    private fun MainActivity.click(id: Int): Intent? {
        findViewById<View>(id).performClick()
        return shadowOf(this).nextStartedActivity
    }

    private val MainActivity.drawer get() = findViewById<DrawerLayout>(R.id.drawer_layout)

    /** Opens the drawer, taps the item and checks that the drawer closed again. */
    private fun MainActivity.drawerItem(id: Int): Intent? {
        // Passing false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false)
        // performIdentifierAction runs the item as a tap would, including the navigation listener.
        findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(id, 0)
        settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        return shadowOf(this).nextStartedActivity
    }

    /** Lets the drawer's slide finish: time passes and the window draws, as frames do on a device. */
    private fun MainActivity.settle() = repeat(3) {
        // Each of the three rounds moves the looper clock 500 ms and draws the window once, giving
        // the closing slide frames to advance on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        window.decorView.draw(Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun profileCardOpensNewProfileUntilOneIsSavedThenSavedProfile() {
        val home = start()
        val newProfile = home.get().click(R.id.mainpage_card_profile)!!
        assertEquals(ProfileActivity::class.java.name, newProfile.component!!.className)
        // Back from the new-profile screen unsaved, to the same home screen: the card opens a new profile again.
        home.pause().resume()
        assertEquals(ProfileActivity::class.java.name, home.get().click(R.id.mainpage_card_profile)!!.component!!.className)
        // Saved there, then back to the same home screen.
        Robolectric.buildActivity(ProfileActivity::class.java, newProfile).setup().get().findViewById<View>(R.id.profile_savebtn).performClick()
        home.pause().resume()
        assertEquals(SavedProfileActivity::class.java.name, home.get().click(R.id.mainpage_card_profile)!!.component!!.className)
        // A fresh home screen also opens the saved profile, so the choice does not rest on the old
        // activity's state.
        assertEquals(SavedProfileActivity::class.java.name,
                start().get().click(R.id.mainpage_card_profile)!!.component!!.className)
    }

    @Test
    fun savedDesignsAndTemplatesCardsOpenTheirLists() {
        val home = start().get()
        assertEquals(SavedJSONActivity::class.java.name, home.click(R.id.mainpage_card_saveddesigns)!!.component!!.className)
        assertEquals(DownloadsActivity::class.java.name, home.click(R.id.mainpage_card_templates)!!.component!!.className)
    }

    @Test
    fun shareCardOpensStorePageElseLetterheadAppIfInstalledWithLauncher() {
        val home = start().get()
        val store = home.click(R.id.mainpage_card_share)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.jalvolix.letterhead", store.dataString)

        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = "com.jalvolix.letterhead" })
        // Installed but without a launcher activity: nothing starts.
        assertNull(home.click(R.id.mainpage_card_share))
        val main = ComponentName("com.jalvolix.letterhead", "com.jalvolix.letterhead.MainActivity")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // Once a MAIN/LAUNCHER activity exists, the card starts exactly that component.
        assertEquals(main, home.click(R.id.mainpage_card_share)!!.component)
    }

    @Test
    fun drawerItemsOpenLinksMailAndShare() {
        // The showcase and upgrade links are read from these preferences, so the drawer items open
        // whatever URLs were stored.
        settings.edit().putString("SHOWCASE_URL", "https://example.com/showcase")
                .putString("UPGRADE_URL", "https://example.com/upgrade").commit()
        val home = start().get()
        home.drawerItem(R.id.showcaseapp)!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://example.com/showcase", it.dataString)
        }
        assertEquals("https://example.com/upgrade", home.drawerItem(R.id.upgrade)!!.dataString)
        home.drawerItem(R.id.sendfeedback)!!.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto", it.data!!.scheme)
            // Feedback goes to a mailto intent with the support address and subject taken from
            // string resources.
            assertEquals(listOf(home.getString(R.string.support_email)), it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
            assertEquals(home.getString(R.string.support_subject), it.getStringExtra(Intent.EXTRA_SUBJECT))
        }
        home.drawerItem(R.id.shareapp)!!.let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            val send = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            // The shared text is the store link for this package with an encoded referrer.
            assertEquals("https://play.google.com/store/apps/details?id=${home.packageName}&referrer=utm_source%3Dshare_my_app",
                    send.getStringExtra(Intent.EXTRA_TEXT))
        }
        // Sharing the app records a "share_app" event in the app session.
        assertTrue("share_app" in AppSession.get().events.logged)
    }

    @Test
    fun drawerRemoveAdsStaysUnpaidAndRateShowsTheDialog() {
        val home = start()
        // Billing is unavailable here, so remove-ads starts nothing and shows a toast, and the
        // item stays visible.
        assertNull(home.get().drawerItem(R.id.removeads))
        assertEquals(home.get().getString(R.string.billing_unavailable), ShadowToast.getTextOfLatestToast())
        home.pause().resume()
        val menu = home.get().findViewById<NavigationView>(R.id.navigation_view).menu
        assertTrue(menu.findItem(R.id.removeads).isVisible)
        // While unpaid, the feedback item carries the customer-support title; after premium it
        // changes to another string.
        assertEquals(home.get().getString(R.string.nav_customer_support), menu.findItem(R.id.sendfeedback).title)

        home.get().drawerItem(R.id.rateapp)
        // The rate item shows a dialog fragment tagged "rate_dialog", not an outside intent.
        assertTrue((home.get().supportFragmentManager.findFragmentByTag("rate_dialog") as DialogFragment).dialog!!.isShowing)

        // A purchase made elsewhere (the test's own flag) hides the item on return.
        TeldeZa.getInstance().isPremium = true
        home.pause().resume()
        assertFalse(menu.findItem(R.id.removeads).isVisible)
        assertEquals(home.get().getString(R.string.jmb_buy_or_not), menu.findItem(R.id.sendfeedback).title)
    }

    @Test
    fun backClosesTheDrawerFirst() {
        val home = start().get()
        home.drawer.openDrawer(GravityCompat.START, false)
        // With the drawer open, back closes it and the activity stays.
        home.onBackPressed()
        home.settle()
        assertFalse(home.drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(home.isFinishing)
    }

    /** Back with the drawer closed: asks for a rating (the activity stays) or leaves. */
    private fun back(rateOnExit: String?, mode: String?, intent: String?): Boolean {
        // Clears every setting first so each call sees only the values given, and a null argument
        // leaves its key unset so the default applies.
        settings.edit().clear().apply {
            rateOnExit?.let { putString("RATE_ON_EXIT", it) }
            mode?.let { putString("RATE_MODE", it) }
            intent?.let { putString("rate_intent", it) }
        }.commit()
        val home = start().get()
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The activity must finish exactly when no rating dialog was added.
        val asked = home.supportFragmentManager.findFragmentByTag("rate_dialog") != null
        assertEquals(!asked, home.isFinishing)
        return asked
    }

    @Test
    fun backAsksForRatingOrLeavesAsTheRateSettingsSay() {
        // Defaults: rate on exit, mode VALIDATE_INTENT, so only a "positive" intent asks.
        assertFalse(back(null, null, null))
        assertFalse(back(null, null, "negative"))
        assertTrue(back(null, null, "positive"))
        // Mode ALL asks with no stored intent, mode NONE never asks even for "positive", and
        // RATE_ON_EXIT "false" stops the ask whatever the mode.
        assertTrue(back(null, "ALL", null))
        assertFalse(back(null, "NONE", "positive"))
        assertFalse(back("false", "ALL", "positive"))
    }

    @Test
    fun closingTheExitRatingPromptLeaves() {
        // Mode ALL ensures that back shows the prompt with no stored intent.
        settings.edit().putString("RATE_MODE", "ALL").commit()
        val home = start().get()
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = (home.supportFragmentManager.findFragmentByTag("rate_dialog") as DialogFragment).dialog as AlertDialog
        assertFalse(home.isFinishing)
        // The neutral button dismisses the prompt, and the activity then finishes just as a plain
        // back would.
        prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isFinishing)
    }
}

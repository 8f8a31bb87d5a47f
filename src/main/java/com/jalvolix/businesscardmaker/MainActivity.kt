/*
 * Home screen with a navigation drawer and four cards, each card wired in onCreate to a click
 * listener that gets this activity. onCreate reads "profilecreatedstatus" from the "profiledata"
 * preferences into profileCreatedStatus, and onResume reads it again so the value stays current.
 * onResume also changes the drawer menu based on the purchase state. A back press closes an open
 * drawer first. Otherwise remote config decides between showing a rating prompt and asking the
 * exit policy whether to finish. Each drawer item runs its action and then closes the drawer.
 */
package com.jalvolix.businesscardmaker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import billing.BillingHelper
import com.google.android.material.navigation.NavigationView
import config.PrefReader
import config.RemoteKeys
import core.App
import core.RateAction
import purchase.Billing
import rating.RateController
import ui.BaseActivity
import app.listeners.LetterheadClickListener
import app.listeners.MainProfileClickListener
import app.listeners.MenuClickListener
import app.listeners.OpenDownloadsClickListener
import util.Browser
import util.Mailer

class MainActivity : BaseActivity(),
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * Holds the stored status string, or "" when the key is missing.
     */
    var profileCreatedStatus: String? = null
    // Resources
    var cardProfile: CardView? = null
    var cardSavedDesigns: CardView? = null
    var cardTemplates: CardView? = null
    var cardShare: CardView? = null
    // Drawer stuff
    var navigationView: NavigationView? = null
    var drawerLayout: DrawerLayout? = null

    /**
     * The drawer check comes first, so with the drawer open a back press only closes it and never
     * reaches the rating or exit logic.
     */
    override fun onBackPressed() {
        // Close the drawer if it's open
        if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout!!.closeDrawer(GravityCompat.START)
        } else {
            val app = App.instance()
            val rate = app.rateController
            // The prompt is allowed only when RATE_ON_EXIT is on and the mode permits it. ALL
            // always permits it, NONE never does, and VALIDATE_INTENT needs "rate_intent" in the
            // rate settings to equal "positive". A missing key reads as "", which fails that
            // check.
            val canAsk = rate.remoteConfig.get(RemoteKeys.RATE_ON_EXIT) &&
                    when (rate.remoteConfig.getEnum<RateController.Mode>(RemoteKeys.RATE_MODE)) {
                        RateController.Mode.ALL -> true
                        RateController.Mode.VALIDATE_INTENT -> "positive" ==
                                PrefReader.get(rate.settings, "rate_intent", "")
                        RateController.Mode.NONE -> false
                    }
            // When the rating prompt is shown, isExit stays false, so this press does not finish
            // the activity.
            var isExit = false
            if (canAsk) {
                RateController.askForRating(this, RateAction(this, app))
            } else {
                // Only on this path can the back press end the activity, and only if the exit
                // policy returns true.
                isExit = app.exitPolicy.shouldFinish(this)
            }
            if (isExit) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Init views
        val toolbar: Toolbar = findViewById(R.id.main_toolbar)
        setSupportActionBar(toolbar)
        // Init resources
        val sharedPrefs = this.getSharedPreferences(
                "profiledata", Context.MODE_PRIVATE)
        // Read by the profile card's listener; a missing key yields "", not null.
        profileCreatedStatus = sharedPrefs?.getString("profilecreatedstatus", "")
        cardProfile = findViewById<CardView>(R.id.mainpage_card_profile)
        cardSavedDesigns = findViewById<CardView>(R.id.mainpage_card_saveddesigns)
        cardTemplates = findViewById<CardView>(R.id.mainpage_card_templates)
        cardShare = findViewById<CardView>(R.id.mainpage_card_share)
        drawerLayout = findViewById(R.id.drawer_layout)
        // The toggle links the toolbar's navigation icon to the drawer. syncState runs after the
        // listener is added so the icon matches the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.open_drawer,
            R.string.close_drawer
        )
        drawerLayout!!.addDrawerListener(toggle)
        toggle.syncState()
        navigationView = findViewById(R.id.navigation_view)
        navigationView!!.setNavigationItemSelectedListener(this)
        // Set up resources onClickListeners
        cardProfile?.setOnClickListener(MainProfileClickListener(this))
        cardSavedDesigns?.setOnClickListener(MenuClickListener(this, 0))
        cardTemplates?.setOnClickListener(OpenDownloadsClickListener(this))
        cardShare?.setOnClickListener(LetterheadClickListener(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.itemId
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning true without inflating a menu resource gives the toolbar an options menu with no
     * items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // A profile saved since onCreate has stored "created".
        profileCreatedStatus = getSharedPreferences("profiledata", Context.MODE_PRIVATE)
                .getString("profilecreatedstatus", "")
        // One purchase check drives two drawer changes: the remove-ads item is hidden once
        // purchased, and the feedback item's title switches between the two string resources.
        val hasPurchased = BillingHelper.hasPurchased()
        navigationView?.menu?.findItem(R.id.removeads)?.setVisible(!hasPurchased)
        val rateTitle = if (hasPurchased) getString(R.string.jmb_buy_or_not) else
            getString(R.string.nav_customer_support)
        navigationView?.menu?.findItem(R.id.sendfeedback)?.setTitle(rateTitle)
    }


    /**
     * Item ids that no branch matches still fall through to closing the drawer. Returning true
     * marks the selection as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.removeads -> {
                App.instance()
                Billing.launch(this, "drawer-remove-ads", -1)
            }
            R.id.showcaseapp -> Browser.open(this,
                    App.instance().links.get(RemoteKeys.SHOWCASE_URL))
            R.id.sendfeedback -> Mailer.compose(this,
                    getString(R.string.support_email), getString(R.string.support_subject))
            R.id.rateapp -> {
                App.instance()
                RateController.showRateDialog(supportFragmentManager, -1, false, null)
            }
            R.id.upgrade -> Browser.open(this, App.instance().links.get(RemoteKeys.UPGRADE_URL))
            R.id.shareapp -> {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=$packageName&referrer=utm_source%3Dshare_my_app")
                shareIntent.type = "text/plain"
                // The chooser has no title and lets the user pick the app that receives the
                // plain-text link.
                startActivity(Intent.createChooser(shareIntent, null))
                App.instance().trackShare()
            }
        }
        // This is the same drawer as the drawerLayout field, looked up again by id.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}

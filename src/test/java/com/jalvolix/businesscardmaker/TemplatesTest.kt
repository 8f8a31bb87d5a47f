/*
 * Tests the template chooser and decider by walking from the home screen through the profile form
 * to the chooser. It taps grid items with real touch events, and it reads the saved Profile's
 * templatenumber, templateside and front/back JSON. The "text" and "src" entries of that JSON are
 * compared with the typed values. The TeldeZa singleton's premium flag is shared across tests and
 * is reset after each one.
 */
package com.jalvolix.businesscardmaker

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listing.TemplateAdapter
import com.activeandroid.query.Select
import com.jalvolix.businesscardmaker.model.Profile
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import teldeza.init.TeldeZa

/** The template chooser and decider, run from the home screen with a profile typed in. */
@RunWith(RobolectricTestRunner::class)
class TemplatesTest {
    /** The profile fields on the new-profile form and on the saved-profile form, in template 1's text order. */
    private val fieldIds = listOf(R.id.profile_edit_name to R.id.be_name, R.id.profile_edit_designation to R.id.be_designation,
        R.id.profile_edit_degree_course to R.id.be_companyname, R.id.profile_edit_tagline to R.id.be_tagline,
        R.id.profile_edit_phone1 to R.id.be_phonenumberone, R.id.profile_edit_phone2 to R.id.be_phonenumbertwo,
        R.id.profile_edit_customer_email to R.id.be_email, R.id.profile_edit_website to R.id.be_website,
        R.id.profile_edit_addr1 to R.id.be_addressone, R.id.profile_edit_addr2 to R.id.be_addresstwo,
        R.id.profile_edit_addr3 to R.id.be_addressthree)
    /**
     * Index-aligned with fieldIds.
     */
    private val full = listOf("Ann Lee", "Chef", "Lee Foods", "Fresh daily", "555-0101", "555-0102",
        "ann@lee.test", "lee.test", "1 Main St", "Springfield", "USA")
    /** No second phone, email or address. */
    private val partial = full.mapIndexed { i, v -> if (i in listOf(5, 6, 8, 9, 10)) "" else v }

    @After
    fun notPremium() {
        // The singleton outlives a single test, so a premium flag set in one test would otherwise
        // unlock templates in the next.
        TeldeZa.getInstance().isPremium = false
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Home → profile card → the new profile (or, once made, the saved one) filled in → save → chooser. */
    private fun chooser(values: List<String>): ActivityController<TemplateChooserActivity> {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.mainpage_card_profile).performClick()
        val intent = shadowOf(home).nextStartedActivity
        // The first call goes through the new-profile form; once a row exists, home opens the
        // saved form, so repeated calls in one test keep working.
        val saved = intent.component!!.className == SavedProfileActivity::class.java.name
        val form = Robolectric.buildActivity(if (saved) SavedProfileActivity::class.java else ProfileActivity::class.java, intent).setup().get()
        fieldIds.forEachIndexed { i, ids -> form.findViewById<EditText>(if (saved) ids.second else ids.first).setText(values[i]) }
        form.findViewById<View>(if (saved) R.id.be_done else R.id.profile_savebtn).performClick()
        return next(form, TemplateChooserActivity::class.java)
    }

    /** The chooser's grid laid out tall enough to bind every template, as id to its item. */
    private fun grid(chooser: Activity): Map<Int, TemplateAdapter.TemplateHolder> {
        val list = chooser.findViewById<RecyclerView>(R.id.templateList)
        assertTrue(list.layoutManager is GridLayoutManager)
        // A height of 4000 makes the RecyclerView bind every position; an unbound position returns
        // null and the cast below would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        val ids = chooser.resources.getStringArray(R.array.businesscard_templates)
        assertEquals(ids.size, list.adapter!!.itemCount)
        // Keys are the template ids parsed from the string array; associate keeps array order, so
        // the i-th value is grid position i.
        return ids.indices.associate { ids[it].toInt() to list.findViewHolderForAdapterPosition(it) as TemplateAdapter.TemplateHolder }
    }

    /** A finger's tap (down, then up) on the chooser's list at the centre of the item's picture. */
    private fun tap(chooser: Activity, item: TemplateAdapter.TemplateHolder) {
        val list = chooser.findViewById<RecyclerView>(R.id.templateList)
        // Coordinates in the list's space: the item's offset plus the thumbnail's offset inside
        // it, plus half its size.
        val x = item.itemView.left + item.thumbnail.left + item.thumbnail.width / 2f
        val y = item.itemView.top + item.thumbnail.top + item.thumbnail.height / 2f
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Both events share the down time, and the up comes 50 ms later; idling runs the click the
        // list posts.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The chooser's tap on template id, then the decider it opens. */
    private fun decider(id: Int, values: List<String>): TemplateDeciderActivity {
        val chooser = chooser(values).get()
        tap(chooser, grid(chooser).getValue(id))
        return next(chooser, TemplateDeciderActivity::class.java).get()
    }

    private fun newest() = Select().from(Profile::class.java).orderBy("id DESC").executeSingle<Profile>()

    /** Picasso loads on its own thread and hands the image to the main thread. */
    private fun loaded(vararg views: android.widget.ImageView) {
        // Up to 100 rounds of draining the main looper and sleeping 50 ms; if the images are still
        // missing, the assertions below report each empty view.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (views.all { it.drawable != null }) return
            Thread.sleep(50)
        }
        views.forEach { assertNotNull(it.drawable) }
    }

    /**
     * Values of every object that has a "text" key, in array order.
     */
    private fun texts(json: String?) = JSONObject(json!!).getJSONArray("objects").let { a ->
        (0 until a.length()).map { a.getJSONObject(it) }.filter { it.has("text") }.map { it.getString("text") }
    }

    /**
     * For example, "icons/icon_emailiconfolder.png" gives "emailiconfolder.png".
     */
    private fun icons(json: String?) = JSONObject(json!!).getJSONArray("objects").let { a ->
        (0 until a.length()).map { a.getJSONObject(it) }.filter { it.has("src") }.map { it.getString("src").removePrefix("icons/icon_") }
    }

    @Test
    fun chooserListsNumberedThumbnailsLocksAboveFortyAndStoresThePick() {
        val chooser = chooser(full).get()
        val items = grid(chooser)
        items.values.forEachIndexed { i, item ->
            assertEquals("${i + 1}", item.numberView.text.toString())
            // Numbers run 1, 2, 3 and so on by position, and the lock shows exactly when the
            // template number is above 40.
            assertEquals(item.templateNumber > 40, item.lockIcon.visibility == View.VISIBLE)
        }
        loaded(*items.values.map { it.thumbnail }.toTypedArray())

        // Template 45 is locked: the tap shows the billing-unavailable toast, starts nothing and
        // leaves the flag false.
        tap(chooser, items.getValue(45))
        assertEquals(chooser.getString(R.string.billing_unavailable), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(chooser).nextStartedActivity)
        assertFalse(TeldeZa.getInstance().isPremium)

        // Template 9 is free: it is stored on the newest profile, the chooser finishes and the
        // decider opens.
        tap(chooser, items.getValue(9))
        assertEquals(9, newest().templatenumber)
        assertTrue(chooser.isFinishing)
        assertEquals(TemplateDeciderActivity::class.java.name, shadowOf(chooser).nextStartedActivity.component!!.className)
    }

    @Test
    fun premiumUnlocksAtOpenAndOnReturn() {
        val chooser = chooser(full)
        assertEquals(View.VISIBLE, grid(chooser.get()).getValue(49).lockIcon.visibility)
        TeldeZa.getInstance().isPremium = true
        // Pause then resume makes the open chooser re-check premium and hide the lock on 49.
        chooser.pause().resume()
        assertEquals(View.GONE, grid(chooser.get()).getValue(49).lockIcon.visibility)
        // A freshly opened chooser is unlocked throughout while premium is on.
        assertTrue(grid(chooser(full).get()).values.all { it.lockIcon.visibility == View.GONE })
    }

    @Test
    fun deciderFillsFrontAndBackAndOpensTheEditor() {
        val decider = decider(1, full)
        loaded(decider.frontPreview!!, decider.backPreview!!)
        // Choosing the front stores the side and front JSON whose texts follow fieldIds order,
        // plus icons for the five contact lines.
        decider.frontPreview!!.performClick()
        val front = newest()
        assertEquals("front", front.templateside)
        assertEquals(full, texts(front.frontjsondata))
        assertEquals(listOf("phonenumberoneiconfolder.png", "phonenumbertwoiconfolder.png", "emailiconfolder.png",
            "websiteiconfolder.png", "addressiconfolder.png"), icons(front.frontjsondata))
        assertTrue(decider.isFinishing)
        val editor = next(decider, ContentActivity::class.java).get()
        assertEquals(front.id, editor.intent.getLongExtra("profile_id", -1))

        // A second pass over the same saved profile, this time choosing the back.
        val back = decider(1, full)
        back.backPreview!!.performClick()
        assertEquals("back", newest().templateside)
        // The back JSON holds only the company and tagline texts.
        assertEquals(listOf("Lee Foods", "Fresh daily"), texts(newest().backjsondata))
        assertTrue(back.isFinishing)
        next(back, ContentActivity::class.java)
    }

    @Test
    fun emptyFieldsDropTheirIconsAndTheSpecialIdsDropEmailWithWebsiteOnly() {
        // For template 1, each empty field's icon becomes ".png", while the texts, including the
        // empty ones, are all kept.
        decider(1, partial).frontPreview!!.performClick()
        assertEquals(listOf("phonenumberoneiconfolder.png", ".png", ".png", "websiteiconfolder.png", ".png"),
            icons(newest().frontjsondata))
        assertEquals(partial, texts(newest().frontjsondata))

        // For template 9 with email empty but website set, email and website share one entry,
        // "emailiconfolderwebsiteiconfolder.png".
        decider(9, partial).frontPreview!!.performClick()
        assertEquals(listOf("phonenumberoneiconfolder.png", ".png", "emailiconfolderwebsiteiconfolder.png", ".png"),
            icons(newest().frontjsondata))
        // With the website also blanked, that shared entry becomes ".png" too.
        decider(9, partial.map { if (it == "lee.test") "" else it }).frontPreview!!.performClick()
        assertEquals(listOf("phonenumberoneiconfolder.png", ".png", ".png", ".png"), icons(newest().frontjsondata))
    }
}

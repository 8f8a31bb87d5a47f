/*
 * Drives the saved-designs list, the downloads list, the file-action screen and the full-screen
 * image viewer under Robolectric, reaching each screen from the home screen as a user would. Each
 * test first writes real files into app.filesDir with chosen modification ages. homeCard then
 * clicks a home card, and next builds whichever activity was started, using the intent the system
 * would deliver. grid forces a layout so RecyclerView binds its holders, and awaitBitmap pumps the
 * main looper until an image loaded off the main thread arrives. clearStatics runs before each
 * test because the FileProvider cache, the share receiver and the ad request list are statics that
 * survive from one test's application to the next.
 */
package com.jalvolix.businesscardmaker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvolix.businesscardmaker.model.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Saved designs, downloads, the file actions and the image viewer, run from home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FileListsTest {
    /**
     * A getter rather than a stored value, so each access returns the application of the test
     * running at that moment.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Matches the date text on list items: two digits, slash, two digits, slash, four digits, a
     * space, then two digits, colon, two digits.
     */
    private val date = Regex("""\d\d/\d\d/\d{4} \d\d:\d\d""")
    // A minimal one-page PDF.
    private val pdfBytes = ("%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n" +
            "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]>>endobj\n" +
            "trailer<</Root 1 0 R>>\n%%EOF\n").toByteArray()

    /** Statics outlive each test's application (and FileProvider caches the old files dir). */
    @Before
    fun clearStatics() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // Reset so fileActionsOnPdf can show that its own share click registers the receiver and
        // the chooser callback clears it.
        share.ShareReceiver.registeredReceiver = null
        // Emptied so the contains check in fileActionsOnPdf sees only the requests made during
        // that test.
        ads.AdManager.Holder.get().requests.clear()
    }

    /**
     * Runs every task already queued on the main looper without advancing the looper clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Creates the folder under filesDir if needed and writes either the given bytes or a 40x20 red
     * PNG. ageMinutes moves the modification time back, so a file of age 1 lists as newer than one
     * of age 60.
     */
    private fun file(folder: String, name: String, ageMinutes: Long, bytes: ByteArray? = null): File {
        val f = File(File(app.filesDir, folder).apply { mkdirs() }, name)
        if (bytes != null) f.writeBytes(bytes) else f.outputStream().use {
            // The 40-pixel width and the red fill are what the tests later check on thumbnails and
            // in the viewer.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                    .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // For example, ageMinutes 60 sets the timestamp 3,600,000 ms before now.
        f.setLastModified(System.currentTimeMillis() - ageMinutes * 60_000)
        return f
    }

    /** Home as the launcher starts it, then a click on one of its cards. */
    private fun homeCard(id: Int): Activity {
        // The MAIN/LAUNCHER intent gives MainActivity the start intent a launcher tap would. setup
        // drives it through create, start and resume, and makes it visible.
        val home = Robolectric.buildActivity(MainActivity::class.java,
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        home.findViewById<View>(id).performClick()
        return next(home)
    }

    /** Starts the activity [from] asked for, as the system would. */
    private fun next(from: Activity): Activity {
        // nextStartedActivity takes the intent off the shadow's queue, so each call returns the
        // following start, or null once none is left; later assertNull checks rely on this.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // Builds the class named by the intent's component with that same intent, then idles so
        // work posted during startup, such as dialogs, has run.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /**
     * Without an explicit measure and layout at a fixed 480x1600 size, RecyclerView binds no
     * holders and findViewHolderForAdapterPosition returns null.
     */
    private fun grid(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 1600)
    }

    /**
     * Throws if the position has no bound holder in the 1600-pixel-high layout.
     */
    private fun item(list: RecyclerView, pos: Int): View = grid(list).findViewHolderForAdapterPosition(pos)!!.itemView

    /**
     * Polls at most 150 times, about 3 s of real sleep and 7.5 s of looper time, because the image
     * arrives only after a background load posts its result back.
     */
    private fun awaitBitmap(view: ImageView): Bitmap {
        repeat(150) {
            (view.drawable as? BitmapDrawable)?.let { return it.bitmap }
            // The real sleep gives the background loader time to work. idleFor then moves the
            // paused looper clock forward so delayed deliveries run.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // Picasso batches its results
        }
        throw AssertionError("no image loaded")
    }

    /**
     * Clicks a button on the most recently shown dialog, which must be an AlertDialog, then idles
     * so the work posted by the click runs.
     */
    private fun clickDialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    /**
     * old.png is an hour old and new.png a minute old, so the newest comes first. Only new.png
     * gets a JSON file, which the editor later loads and the delete removes.
     */
    @Test
    fun savedDesignsList() {
        file("SavedJSON", "old.png", 60)
        file("SavedJSON", "new.png", 1)
        File(app.filesDir, "SavedJSON/new.json").writeText("""{"objects":[]}""")
        Profile().apply { name = "Ann" }.save() // the profile the design was made from
        val saved = homeCard(R.id.mainpage_card_saveddesigns) as SavedJSONActivity
        val list = saved.findViewById<RecyclerView>(R.id.saved_list)
        // Two PNGs give two items, even though new.json sits in the same folder.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        val first = item(list, 0)
        assertEquals("new", first.findViewById<TextView>(R.id.item_name).text)
        assertEquals("old", item(list, 1).findViewById<TextView>(R.id.item_name).text)
        assertTrue(date.matches(first.findViewById<TextView>(R.id.item_date).text))
        // The 40-pixel width shows that the thumbnail is the PNG written by file.
        assertEquals(40, awaitBitmap(first.findViewById(R.id.image)).width)
        // The long-press hint shows once, and its button remembers it.
        val hints = ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.delete_hint_ok) != null }
        // Exactly one hint dialog among all the dialogs shown so far.
        assertEquals(1, hints.size)
        hints[0].findViewById<View>(R.id.delete_hint_ok).performClick()
        assertEquals("shown", app.getSharedPreferences("deletenotification", 0).getString("deletenotificationstatus", null))

        // A tap reopens the design in the saved-design editor.
        first.findViewById<View>(R.id.item_parent).performClick()
        // Tapping an item finishes the list before the editor starts.
        assertTrue(saved.isFinishing)
        val editor = next(saved) as ContentSavedActivity
        // loadJSONFromFolder returns the text written to new.json, so the tapped item's name
        // carries through to the editor.
        assertEquals("""{"objects":[]}""", editor.JavascriptBridge(editor).loadJSONFromFolder())

        // A long press asks, and yes deletes the design and shows the list again.
        val again = Robolectric.buildActivity(SavedJSONActivity::class.java).setup().get()
        // Counted before the long press so the check below sees exactly one new dialog, the
        // confirmation; the hint is already marked as shown.
        val hintsBefore = ShadowDialog.getShownDialogs().size
        assertTrue(item(again.findViewById(R.id.saved_list), 0).performLongClick())
        assertEquals(hintsBefore + 1, ShadowDialog.getShownDialogs().size)
        clickDialogButton(AlertDialog.BUTTON_POSITIVE)
        assertFalse(File(app.filesDir, "SavedJSON/new.png").exists())
        assertFalse(File(app.filesDir, "SavedJSON/new.json").exists())
        assertEquals(app.getString(R.string.design_deleted), ShadowToast.getTextOfLatestToast())
        // After the delete the list starts a new instance of itself, and that instance finds only
        // old.png.
        val refreshed = next(again)
        assertEquals(1, refreshed.findViewById<RecyclerView>(R.id.saved_list).adapter!!.itemCount)
    }

    /**
     * With no saved designs, the empty text and the add button show, and where the add button
     * leads depends on whether a profile has been saved.
     */
    @Test
    fun savedDesignsEmptyAndDeleteRefused() {
        val empty = homeCard(R.id.mainpage_card_saveddesigns)
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.saved_empty_list_text).visibility)
        empty.findViewById<View>(R.id.saved_add_button).apply { assertTrue(isShown) }.performClick()
        val newProfile = shadowOf(empty).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, newProfile.component!!.className)
        // Once a profile is saved, the add button edits it instead.
        Robolectric.buildActivity(ProfileActivity::class.java, newProfile).setup().get().findViewById<View>(R.id.profile_savebtn).performClick()
        val again = Robolectric.buildActivity(SavedJSONActivity::class.java).setup().get()
        again.findViewById<View>(R.id.saved_add_button).performClick()
        assertEquals(SavedProfileActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)

        // "No" keeps the design; a remembered hint is not shown again.
        val png = file("SavedJSON", "keep.png", 1)
        // Written before the list starts so no hint appears, which lets the count check below see
        // only the confirmation dialog.
        app.getSharedPreferences("deletenotification", 0).edit().putString("deletenotificationstatus", "shown").commit()
        val shown = ShadowDialog.getShownDialogs().size
        val list = Robolectric.buildActivity(SavedJSONActivity::class.java).setup().get()
        item(list.findViewById(R.id.saved_list), 0).performLongClick()
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
        clickDialogButton(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(png.exists())
        // Refusing leaves the list running, whereas the yes path finishes it.
        assertFalse(list.isFinishing)
    }

    /**
     * A PNG an hour old and a PDF a minute old: the PDF comes first and shows the PDF icon
     * resource, while the PNG gets a loaded thumbnail.
     */
    @Test
    fun downloadsList() {
        val png = file("Downloads", "Card_1.png", 60)
        file("Downloads", "Card_2.pdf", 1, pdfBytes)
        val downloads = homeCard(R.id.mainpage_card_templates) as DownloadsActivity
        val list = downloads.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        val pdfItem = item(list, 0)
        val pngItem = item(list, 1)
        assertEquals(R.drawable.ic_pdf, shadowOf(pdfItem.findViewById<ImageView>(R.id.image).drawable).createdFromResId)
        // For these small files the size shows as a byte count followed by " B".
        assertEquals("${pdfBytes.size} B", pdfItem.findViewById<TextView>(R.id.item_size).text)
        assertTrue(date.matches(pdfItem.findViewById<TextView>(R.id.item_date).text))
        assertEquals(40, awaitBitmap(pngItem.findViewById(R.id.image)).width)
        assertEquals("${png.length()} B", pngItem.findViewById<TextView>(R.id.item_size).text)

        pngItem.findViewById<View>(R.id.item_parent).performClick()
        assertTrue(downloads.isFinishing)
        val show = next(downloads) as ShowActivity
        // filePath carries the tapped file's path into the action screen.
        assertEquals(png.path, show.filePath)
    }

    /**
     * With Downloads empty, the empty view and the floating button show, and the button opens a
     * new profile.
     */
    @Test
    fun downloadsEmpty() {
        val empty = homeCard(R.id.mainpage_card_templates)
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.empty_view6).visibility)
        empty.findViewById<View>(R.id.fab1).apply { assertTrue(isShown) }.performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(empty).nextStartedActivity.component!!.className)
    }

    /**
     * Taps position 0, the newest file, so the single file each caller writes is the one shown.
     */
    private fun showNewestDownload(): ShowActivity {
        val downloads = homeCard(R.id.mainpage_card_templates)
        item(downloads.findViewById(R.id.recyclerview), 0).findViewById<View>(R.id.item_parent).performClick()
        return next(downloads) as ShowActivity
    }

    /**
     * Checks that the card's first child shows the expected label, so a test that clicks the card
     * also confirms which action it is.
     */
    private fun card(show: Activity, id: Int, label: Int): CardView = show.findViewById<CardView>(id).also {
        assertEquals(show.getString(label), (it.getChildAt(0) as TextView).text)
    }

    /**
     * The provider URI the tests expect for a Downloads file: the app's provider authority, a
     * downloads path and the file name.
     */
    private fun providerUri(f: File): Uri = Uri.parse("content://com.jalvolix.businesscardmaker.provider/downloads/${f.name}")

    @Test
    fun fileActionsOnPdf() {
        val pdf = file("Downloads", "Card_2.pdf", 1, pdfBytes)
        val show = showNewestDownload()
        // Starting ShowActivity records an ad request under its class name, and the screen sets
        // the full-screen flag.
        assertTrue(ads.AdManager.Holder.get().requests.contains(ShowActivity::class.java.name))
        assertTrue(show.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)

        card(show, R.id.third, R.string.open).performClick()
        val view = shadowOf(show).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(providerUri(pdf), view.data)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading the URI back returns the PDF bytes. This depends on clearStatics, which makes
        // the provider resolve against this test's filesDir.
        assertTrue(pdfBytes.contentEquals(app.contentResolver.openInputStream(view.data!!)!!.readBytes()))

        // One resolve entry is registered for both intents below, so both steps of mail resolution
        // find an app.
        val mailApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "mail.Compose" } }
        // Android resolves the mailto: selector; Robolectric resolves the outer intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND), mailApp)
        card(show, R.id.first, R.string.send_by_email).performClick()
        val mail = shadowOf(show).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The send intent carries a mailto: selector, which limits targets to mail handlers, and
        // the PDF URI as its stream.
        assertEquals("mailto:", mail.selector!!.data.toString())
        assertEquals(providerUri(pdf), mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        card(show, R.id.second, R.string.share).performClick()
        val chooser = shadowOf(show).nextStartedActivity
        // Share wraps an application/pdf send intent in a chooser and registers ShareReceiver to
        // hear which target was picked.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        assertEquals(providerUri(pdf), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertNotNull(share.ShareReceiver.registeredReceiver)
        // The chooser hands the picked target to the result sender (its extra's name varies by API).
        chooser.extras!!.keySet().firstNotNullOf { chooser.extras!!.get(it) as? IntentSender }
                .sendIntent(app, 0, null, null, null)
        idle()
        assertNull(share.ShareReceiver.registeredReceiver)

        // Confirming the delete removes the file, shows a toast, finishes the screen and starts
        // Downloads again.
        card(show, R.id.fourth, R.string.delete).performClick()
        clickDialogButton(AlertDialog.BUTTON_POSITIVE)
        assertFalse(pdf.exists())
        assertEquals(app.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast())
        assertTrue(show.isFinishing)
        assertEquals(DownloadsActivity::class.java.name, shadowOf(show).nextStartedActivity.component!!.className)
    }

    @Test
    fun fileActionsRefusedOrImpossible() {
        val pdf = file("Downloads", "Card_2.pdf", 1, pdfBytes)
        val show = showNewestDownload()
        // No PDF viewer: a toast. No mail app: nothing starts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        show.findViewById<View>(R.id.third).performClick()
        assertEquals(app.getString(R.string.no_pdf_viewer), ShadowToast.getTextOfLatestToast())
        show.findViewById<View>(R.id.first).performClick()
        // With no mail app resolving, the mail action starts nothing.
        assertNull(shadowOf(show).nextStartedActivity)
        // "No" keeps the file; a file gone since the list was shown is not shared.
        show.findViewById<View>(R.id.fourth).performClick()
        clickDialogButton(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(pdf.exists())
        assertFalse(show.isFinishing)
        // Deleted after the screen opened, so the share click finds no file and starts nothing.
        pdf.delete()
        show.findViewById<View>(R.id.second).performClick()
        assertNull(shadowOf(show).nextStartedActivity)
    }

    /**
     * For a PNG, share sends image/png, and open goes to the in-app viewer instead of an outside
     * app.
     */
    @Test
    fun imageOpensInViewerAndSharesAsImage() {
        val png = file("Downloads", "Card_1.png", 1)
        val show = showNewestDownload()
        show.findViewById<View>(R.id.second).performClick()
        val send = shadowOf(show).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)

        show.findViewById<View>(R.id.third).performClick()
        val viewer = next(show) as ImageViewerActivity
        // The viewer gets the absolute path under the "imageurl" extra.
        assertEquals(png.absolutePath, viewer.intent.getStringExtra("imageurl"))
        assertTrue(viewer.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        val shown = awaitBitmap(viewer.findViewById(R.id.img_full_screen))
        // A 40x20 size and a red pixel at (5, 5) show that the viewer decoded the file written by
        // file.
        assertEquals(40 to 20, shown.width to shown.height)
        assertEquals(Color.RED, shown.getPixel(5, 5))
    }
}

/*
 * Drives the profile screens in Robolectric the way a user would: it starts MainActivity, taps the
 * profile card and fills in the form. It answers the image chooser and the cropper with results,
 * then checks the ActiveAndroid Profile table, the Photos directory under filesDir, and view
 * visibilities. installProviders must run before each test so the manifest's content providers
 * exist. The helpers build on one another: fromHome opens a screen, createProfile fills it in and
 * saves, pickAndCrop feeds a picture through chooser and cropper, logoFile checks the copied
 * result, and assertShowsLogo waits for it to appear.
 */
package com.jalvolix.businesscardmaker

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.database.DatabaseUtils
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Select
import com.jalvolix.businesscardmaker.model.Profile
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
import java.io.File
import java.time.Duration

/** The profile screens, run from the home screen's profile card. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the directory is resolved against filesDir on every use.
     */
    private val photos get() = File(app.filesDir, "Photos")
    /**
     * Index-aligned with newIds, editIds and fields(); the empty strings check that blank fields
     * are stored as "".
     */
    private val typed = listOf("Ann Lee", "Designer", "Acme Ltd", "We make it", "1 Main St", "Springfield",
            "", "555-0100", "", "acme.example", "ann@acme.example")
    /**
     * The new form's degree/course field sits at the index that fields() reads as companyname.
     */
    private val newIds = listOf(R.id.profile_edit_name, R.id.profile_edit_designation, R.id.profile_edit_degree_course,
            R.id.profile_edit_tagline, R.id.profile_edit_addr1, R.id.profile_edit_addr2, R.id.profile_edit_addr3,
            R.id.profile_edit_phone1, R.id.profile_edit_phone2, R.id.profile_edit_website, R.id.profile_edit_customer_email)
    private val editIds = listOf(R.id.be_name, R.id.be_designation, R.id.be_companyname, R.id.be_tagline,
            R.id.be_addressone, R.id.be_addresstwo, R.id.be_addressthree, R.id.be_phonenumberone,
            R.id.be_phonenumbertwo, R.id.be_website, R.id.be_email)

    /** Creates the content providers the manifest declares, as Android does at app start (Robolectric does not). */
    @Before
    fun installProviders() {
        // Instantiates each provider class named in the package info and calls create with its
        // ProviderInfo.
        for (p in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(p.name) as Class<ContentProvider>).create(p)
        }
    }

    private fun fields(p: Profile) = listOf(p.name, p.designation, p.companyname, p.tagline, p.addressone,
            p.addresstwo, p.addressthree, p.phonenumberone, p.phonenumbertwo, p.website, p.email)

    /**
     * Highest id first, so this returns the most recently inserted row.
     */
    private fun newest(): Profile = Select().from(Profile::class.java).orderBy("id DESC").executeSingle()

    private fun rows() = DatabaseUtils.queryNumEntries(ActiveAndroid.getDatabase(), "Profile")

    private fun text(a: Activity, id: Int) = a.findViewById<EditText>(id).text.toString()

    private fun visibility(a: Activity, id: Int) = a.findViewById<View>(id).visibility

    /**
     * Pops the next started activity's class name; null when none was started.
     */
    private fun opened(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    /** Starts the app as a launcher does and taps the profile card; returns the screen it opens. */
    private fun <T : Activity> fromHome(type: Class<T>): T {
        // setup() runs create, start and resume, so the card's click handler is already wired.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.mainpage_card_profile).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Built from the started intent so that any extras reach the opened screen.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** As a user runs it: new-profile screen, the eleven fields typed, save. */
    private fun createProfile(withLogo: Boolean = false): ProfileActivity {
        val screen = fromHome(ProfileActivity::class.java)
        newIds.forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText(typed[i]) }
        if (withLogo) {
            screen.findViewById<View>(R.id.profilepage_logoplaceholder).performClick()
            // The logo is picked and cropped before save, so the saved row carries it.
            pickAndCrop(screen, picture())
        }
        screen.findViewById<View>(R.id.profile_savebtn).performClick()
        return screen
    }

    private fun picture(): Uri {
        val file = File(app.cacheDir, "picked.png")
        // A lossless PNG of a single colour, so logoFile can check size and pixel colour exactly.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Answers the image chooser the screen opened with [picked] and runs the cropper on it. */
    private fun pickAndCrop(screen: Activity, picked: Uri): Pair<Int, Intent?> {
        val chooser = shadowOf(screen).nextStartedActivityForResult
        assertEquals(4421, chooser.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val get = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val pick = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        assertEquals(listOf(Intent.ACTION_GET_CONTENT, "image/*", Intent.ACTION_PICK, "image/*"),
                listOf(get.action, get.type, pick.action, pick.type))
        // Replying with the chooser's own intent lets the screen see request code 4421 in
        // onActivityResult, which must start the cropper.
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        val crop = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode)
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
        val bundle = crop.intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!
        val options = bundle.getParcelable<CropImageOptions>(CropImage.CROP_IMAGE_EXTRA_OPTIONS)!!
        assertEquals(picked, bundle.getParcelable<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE))
        assertEquals(Bitmap.CompressFormat.PNG, options.outputCompressFormat)
        assertEquals(CropImageView.Guidelines.ON, options.guidelines)
        // create() runs the cropper on the source URI; the result code and intent it sets are
        // handed back to the screen unchanged, whether it succeeded or failed.
        val cropper = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).create().get())
        shadowOf(screen).receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
        return cropper.resultCode to cropper.resultIntent
    }

    /** The one logo file in Photos: a copy of the cropped PNG of the 40x30 red picture. */
    private fun logoFile(cropped: Intent?): File {
        // single() fails unless Photos holds exactly one file.
        val photo = photos.listFiles()!!.single()
        val bytes = photo.readBytes()
        // The stored logo must match the cropper's output byte for byte.
        assertArrayEquals(File(CropImage.getActivityResult(cropped).uri.path!!).readBytes(), bytes)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(listOf(40, 30, Color.RED), listOf(bitmap.width, bitmap.height, bitmap.getPixel(5, 5)))
        return photo
    }

    /** Waits for Picasso to show a 40x30 bitmap in the view (its dispatcher batches on the clock). */
    private fun assertShowsLogo(view: ImageView) {
        // Up to 200 rounds, each advancing the main looper 50 ms and sleeping 25 ms of real time
        // for Picasso's worker thread, so at most 5 s of waiting.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val bitmap = (view.drawable as? BitmapDrawable)?.bitmap
            // The assertion returns Unit, so returning it ends the wait on the first bitmap seen.
            if (bitmap != null) return assertEquals(40 to 30, bitmap.width to bitmap.height)
            Thread.sleep(25)
        }
        throw AssertionError("Picasso showed no logo")
    }

    @Test
    fun newProfileStoresEveryFieldAsTypedAndOpensTemplateChooser() {
        val screen = createProfile()
        assertEquals(TemplateChooserActivity::class.java.name, opened(screen))
        assertTrue(screen.isFinishing)
        // Exactly one row, so saving inserted once.
        assertEquals(1L, rows())
        assertEquals(typed, fields(newest()))
    }

    @Test
    fun newProfileLogoIsPickedCroppedCopiedShownAndChangeable() {
        val screen = fromHome(ProfileActivity::class.java)
        screen.findViewById<View>(R.id.profilepage_logoplaceholder).performClick()
        val (_, cropped) = pickAndCrop(screen, picture())
        val logo = Uri.fromFile(logoFile(cropped)).toString()
        assertEquals(logo, screen.profile!!.logo)
        assertShowsLogo(screen.findViewById(R.id.profile_logoimage))
        // Once a logo is set, the placeholder is hidden and the change button shown.
        assertEquals(listOf(View.GONE, View.VISIBLE),
                listOf(visibility(screen, R.id.profilepage_logoplaceholder), visibility(screen, R.id.profile_changelogo)))
        // "Change" only swaps the views back; the later save still stores the same logo URI.
        screen.findViewById<View>(R.id.profile_changelogo).performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(visibility(screen, R.id.profilepage_logoplaceholder),
                visibility(screen, R.id.profile_logoimage), visibility(screen, R.id.profile_changelogo)))
        screen.findViewById<View>(R.id.profile_savebtn).performClick()
        assertEquals(logo, newest().logo)
    }

    @Test
    fun savedProfileShowsNewestProfileAndSavesEditsOnDoneAndOnBack() {
        // An older row is saved first so that newest() must pick the new profile by id; later the
        // count is expected to be 2.
        Profile().apply { name = "Older" }.save()
        createProfile(withLogo = true)
        val id = newest().id
        val screen = fromHome(SavedProfileActivity::class.java)
        assertEquals(typed, editIds.map { text(screen, it) })
        assertShowsLogo(screen.findViewById(R.id.be_logo))
        // With a logo present the pick area is hidden.
        assertEquals(View.GONE, visibility(screen, R.id.be_logoarea))
        screen.findViewById<EditText>(R.id.be_name).setText("Ann B. Lee")
        screen.findViewById<EditText>(R.id.be_tagline).setText("")
        screen.findViewById<View>(R.id.be_done).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(TemplateChooserActivity::class.java.name, chooser.component!!.className)
        // The chooser receives the edited row's id.
        assertEquals(id, chooser.getLongExtra("profile_id", -1))
        assertTrue(screen.isFinishing)
        assertEquals(listOf("Ann B. Lee", ""), newest().let { listOf(it.name, it.tagline) })

        val again = fromHome(SavedProfileActivity::class.java)
        assertEquals("Ann B. Lee", text(again, R.id.be_name))
        again.findViewById<EditText>(R.id.be_website).setText("new.example")
        // A full key press (down then up) triggers back handling; the edit is saved to the same
        // row, so the count stays 2.
        again.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        again.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(again.isFinishing)
        assertEquals(listOf(id, "new.example", 2L), newest().let { listOf(it.id, it.website, rows()) })
    }

    @Test
    fun savedProfileLogoIsPickedAndCroppedThenRemoved() {
        createProfile()
        val screen = fromHome(SavedProfileActivity::class.java)
        assertEquals(View.VISIBLE, visibility(screen, R.id.be_logoarea))
        screen.findViewById<View>(R.id.be_logoarea).performClick()
        val (_, cropped) = pickAndCrop(screen, picture())
        val photo = logoFile(cropped)
        assertEquals(Uri.fromFile(photo).toString(), screen.profile!!.logo)
        assertShowsLogo(screen.findViewById(R.id.be_logo))
        assertEquals(listOf(View.GONE, View.VISIBLE),
                listOf(visibility(screen, R.id.be_logoarea), visibility(screen, R.id.be_logowrapperoverlay)))
        // Leaving with back also stores the new logo.
        screen.onBackPressed()
        assertEquals(Uri.fromFile(photo).toString(), newest().logo)

        val withLogo = fromHome(SavedProfileActivity::class.java)
        assertShowsLogo(withLogo.findViewById(R.id.be_logo))
        // The overlay removes the logo: the stored value becomes "", the file is deleted, and the
        // screen finishes and starts itself again.
        withLogo.findViewById<View>(R.id.be_logowrapperoverlay).performClick()
        assertEquals("", newest().logo)
        assertTrue(withLogo.isFinishing)
        assertTrue(!photo.exists())
        val restart = shadowOf(withLogo).nextStartedActivity
        assertEquals(SavedProfileActivity::class.java.name, restart.component!!.className)
        // The restarted screen shows the pick area again because the logo is empty.
        val restarted = Robolectric.buildActivity(SavedProfileActivity::class.java, restart).setup().get()
        assertEquals(View.VISIBLE, visibility(restarted, R.id.be_logoarea))
    }

    @Test
    fun cancelledPickOrFailedCropLeavesTheLogoAsItWas() {
        // A text file given as the picture makes the cropper fail with its error code.
        val notAnImage = Uri.fromFile(File(app.cacheDir, "notes.txt").apply { writeText("no image") })
        // Opened before any profile exists, so it is the new-profile screen; after createProfile,
        // home opens the saved-profile screen.
        val newScreen = fromHome(ProfileActivity::class.java)
        createProfile()
        val savedScreen = fromHome(SavedProfileActivity::class.java)
        for ((screen, area) in listOf(newScreen to R.id.profilepage_logoplaceholder, savedScreen to R.id.be_logoarea)) {
            screen.findViewById<View>(area).performClick()
            val chooser = shadowOf(screen).nextStartedActivityForResult
            // A cancelled pick with no data must not start the cropper.
            shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
            assertTrue(shadowOf(screen).peekNextStartedActivityForResult().requestCode != CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
            screen.findViewById<View>(area).performClick()
            assertEquals(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, pickAndCrop(screen, notAnImage).first)
            // After the failed crop the pick area stays visible.
            assertEquals(View.VISIBLE, visibility(screen, area))
        }
        // Neither cancel nor a failed crop sets a logo, and nothing is copied to Photos.
        assertNull(newScreen.profile!!.logo)
        assertNull(savedScreen.profile!!.logo)
        assertTrue(photos.listFiles().isNullOrEmpty())
    }
}

/*
 * Robolectric tests that drive the card editor screens through their JavaScript bridge. Each test
 * opens an editor, either from the template screen or from a saved design, and fetches the bridge
 * registered on its WebView under the name Android. It then calls the bridge's methods directly.
 * Results are checked on disk under the app's files directory: SavedJSON for designs and their
 * previews, Downloads for exports and Photos for cropped images. They are also checked in the
 * shadows' queue of started activities, and in dialogs, snackbars and toasts found by walking the
 * view tree. Native graphics mode lets real bitmaps be encoded, decoded and measured.
 */
package com.jalvolix.businesscardmaker

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.listing.SavedJsonAdapter
import com.jalvolix.businesscardmaker.model.Profile
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

/** The card editor: the bridge is called as the pages (assets/editor.js) call it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PdfDocumentHostShadow::class])
class EditorTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The default locale's language is appended as the lang query parameter of every page URL
     * checked below.
     */
    private val lang = Locale.getDefault().language
    /**
     * A minimal design with one textbox; its text matches the profile name saved in openEditor.
     */
    private val json = """{"version":"5.3.0","objects":[{"type":"textbox","text":"Ann Lee"}]}"""

    private fun pngBytes(w: Int = 70, h: Int = 40): ByteArray {
        // A solid blue bitmap of the given size, encoded as PNG so that image checks can compare
        // the decoded width and height.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    // As editor.js sends it: raw base64 of the canvas PNG, no data: prefix.
    private fun png(w: Int = 70, h: Int = 40) = Base64.encodeToString(pngBytes(w, h), Base64.NO_WRAP)

    /**
     * Runs everything posted to the main looper, so that dialogs, snackbars and activities started
     * from posted work become visible.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The profile as the profile screen stores it, then the template decider's front preview opens the editor. */
    private fun openEditor(): ActivityController<ContentActivity> {
        // The profile is saved first, because the template screen and the bridge read the name,
        // email, logo and template number from it.
        Profile().apply { name = "Ann Lee"; email = "ann@example.com"; logo = "file:///logo.png"; templatenumber = 1 }.save()
        val decider = Robolectric.buildActivity(TemplateDeciderActivity::class.java).setup().get()
        decider.findViewById<View>(R.id.frontPreview).performClick()
        // The editor is built from the intent the template screen actually started, so it receives
        // the same extras.
        return Robolectric.buildActivity(ContentActivity::class.java, opened(decider, ContentActivity::class.java)).setup()
    }

    private fun openSaved(name: String): ContentSavedActivity = Robolectric.buildActivity(ContentSavedActivity::class.java,
            Intent(app, ContentSavedActivity::class.java).putExtra("jsonfilename", name)).setup().get()

    private fun webView(activity: Activity, id: Int) = shadowOf(activity.findViewById<WebView>(id))

    /**
     * Takes the next started activity from the shadow's queue, which also removes it, and checks
     * its target class.
     */
    private fun opened(from: Activity, target: Class<*>): Intent =
            shadowOf(from).nextStartedActivity.also { assertEquals(target.name, it.component!!.className) }

    /**
     * A depth-first search over the view tree that collects every view of the type, the root
     * included.
     */
    private fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /** Answers the name dialog with [name] and returns the text it was prefilled with. */
    private fun answerNameDialog(name: String): String {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // single fails unless the dialog holds exactly one text field.
        val field = find(dialog.window!!.decorView, EditText::class.java).single()
        val prefilled = field.text.toString()
        field.setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        return prefilled
    }

    private fun clickSnackbarAction(activity: Activity, label: String) {
        idle()
        // The snackbar action is found by its label; more or fewer than one matching text view
        // fails.
        find(activity.window.decorView, TextView::class.java).single { it.text.toString() == label }.performClick()
    }

    private fun assertImage(file: File, w: Int, h: Int) {
        val bitmap = BitmapFactory.decodeFile(file.path)
        assertEquals(w to h, bitmap.width to bitmap.height)
    }

    private fun assertPdfPage(file: File, w: Int, h: Int) {
        // ISO-8859-1 maps each byte to one character, so the binary parts of the PDF can be
        // searched as text without decoding errors.
        val text = String(file.readBytes(), Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF"))
        // The word boundary stops the page tree entry /Pages from being counted, so this demands
        // exactly one page.
        assertEquals(1, Regex("/Type\\s*/Page\\b").findAll(text).count())
        // The page box must be 0 0 w h, the pixel size of the image sent to the bridge.
        assertTrue(text, Regex("/MediaBox\\s*\\[\\s*0 0 $w $h\\s*]").containsMatchIn(text))
    }

    /**
     * listFiles returns null when the folder is absent, and the !! turns that into a failure.
     */
    private fun downloads(suffix: String) = File(app.filesDir, "Downloads").listFiles()!!.filter { it.name.endsWith(suffix) }

    /** Back asks first: Cancel stays, the positive button leaves. */
    private fun assertBackAsksThenLeaves(activity: Activity, message: Int) {
        // The dialog's message view must show the given string; idling after each button lets the
        // dismissal and any finish run before isFinishing is read.
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun openNewDesign() {
        val controller = openEditor()
        val web = webView(controller.get(), R.id.webView)
        // In portrait, the editor loads the portrait page with the language parameter; after the
        // switch below it loads index.html.
        assertEquals("file:///android_asset/index_portrait.html?lang=$lang", web.lastLoadedUrl)
        RuntimeEnvironment.setQualifiers("+land")
        // Applies the new landscape qualifiers to the running activity through its controller.
        controller.configurationChange(Configuration(app.resources.configuration))
        assertEquals("file:///android_asset/index.html?lang=$lang", web.lastLoadedUrl)
        // The pages and the fabric.js they load are packed with the assets.
        listOf("index.html", "index_portrait.html", "editor.js", "fabric.min.js").forEach { app.assets.open(it).close() }

        // The bridge is fetched under the name the pages use, and its getters are then called as
        // the pages would call them.
        val bridge = web.getJavascriptInterface("Android") as ContentActivity.JavascriptBridge
        // These values come from the profile saved in openEditor and from the clicked front
        // preview.
        assertEquals("front", bridge.gettemplateside())
        assertTrue(bridge.getfrontjsonvalue()!!.contains("Ann Lee"))
        assertEquals("Ann Lee", bridge.getmyname())
        assertEquals("file:///logo.png", bridge.getlogosrc())
        assertEquals(1, bridge.gettemplatenumber())
    }

    @Test
    fun saveDesign() {
        val editor = openEditor().get()
        val bridge = webView(editor, R.id.webView).getJavascriptInterface("Android") as ContentActivity.JavascriptBridge
        // saveall does not write at once: it first asks for a name, prefilled with the
        // untitled-design string.
        bridge.saveall(json, png())
        assertEquals(editor.getString(R.string.untitledesign), answerNameDialog("card1"))
        // The JSON is stored unchanged under the chosen name, and the PNG beside it decodes to the
        // 70 by 40 size that was sent.
        assertEquals(json, File(app.filesDir, "SavedJSON/card1.json").readText())
        assertImage(File(app.filesDir, "SavedJSON/card1.png"), 70, 40)
        // The show action of the snackbar opens the saved designs list and finishes the editor.
        clickSnackbarAction(editor, editor.getString(R.string.show_))
        opened(editor, SavedJSONActivity::class.java)
        assertTrue(editor.isFinishing)
    }

    @Test
    fun exportPngAndPdf() {
        val editor = openEditor().get()
        (webView(editor, R.id.webView).getJavascriptInterface("Android") as ContentActivity.JavascriptBridge).savePNG(png())
        // Exports go to Downloads under a Bcard_ name made of eight digits, an underscore and six
        // digits.
        val png = downloads(".png").single()
        assertTrue(png.name, png.name.matches(Regex("Bcard_\\d{8}_\\d{6}\\.png")))
        assertImage(png, 70, 40)
        opened(editor, DownloadsActivity::class.java)
        assertTrue(editor.isFinishing)

        // A second editor is needed because the first one finished after its export.
        val editor2 = openEditor().get()
        (webView(editor2, R.id.webView).getJavascriptInterface("Android") as ContentActivity.JavascriptBridge).saveTempPNG(png(120, 70))
        // Only the .pdf is taken, so the PNG left by the first export does not interfere; the
        // PDF's single page has the 120 by 70 size of the image sent.
        val pdf = downloads(".pdf").single()
        assertTrue(pdf.name, pdf.name.matches(Regex("Bcard_\\d{8}_\\d{6}\\.pdf")))
        assertPdfPage(pdf, 120, 70)
        opened(editor2, DownloadsActivity::class.java)
        assertTrue(editor2.isFinishing)
    }

    @Test
    fun addImage() {
        val editor = openEditor().get()
        val view = editor.findViewById<WebView>(R.id.webView)
        val web = shadowOf(view)
        // The chooser is opened through the WebView's chrome client, as a file input in the page
        // would open it; the callback is empty, and the outcome is checked through the evaluated
        // script instead.
        web.webChromeClient!!.onShowFileChooser(view, {}, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        })
        val chooser = shadowOf(editor).nextStartedActivityForResult
        // The editor starts a chooser with request code 4421, whose first initial intent is
        // ACTION_PICK.
        assertEquals(4421, chooser.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_PICK, (chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent).action)

        val picked = File(app.cacheDir, "picked.png").apply { writeBytes(pngBytes()) }
        // Delivering the picked file as the chooser's result makes the editor start the cropper.
        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val cropRequest = shadowOf(editor).nextStartedActivityForResult
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, cropRequest.requestCode)
        // The real crop activity runs, and its own result code and intent are handed back to the
        // editor.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest.intent).setup().get()
        val cropResult = shadowOf(cropper).resultIntent
        shadowOf(editor).receiveResult(cropRequest.intent, shadowOf(cropper).resultCode, cropResult)

        @Suppress("DEPRECATION")
        val cropUri = cropResult.getParcelableExtra<Uri>("CROP_IMAGE_EXTRA_RESULT")!!
        // The cropped file is copied byte for byte to Photos/photo1.png.
        assertArrayEquals(File(cropUri.path!!).readBytes(), File(app.filesDir, "Photos/photo1.png").readBytes())
        val js = web.lastEvaluatedJavascript
        // The evaluated script loads the cropped URI into a fabric image and adds it to the
        // canvas.
        assertTrue(js, js.contains("fabric.Image.fromURL('$cropUri'") && js.contains("canvas.add(myImg)"))
    }

    @Test
    fun savedDesignsMenuAndBack() {
        val editor = openEditor().get()
        // The markasfavorite menu item opens the saved designs list and finishes the editor.
        assertTrue(shadowOf(editor).clickMenuItem(R.id.markasfavorite))
        opened(editor, SavedJSONActivity::class.java)
        assertTrue(editor.isFinishing)

        // The new-design editor asks the exit question when back is pressed.
        assertBackAsksThenLeaves(openEditor().get(), R.string.areyousureyouwishtoexit)
    }

    @Test
    fun reopenSavedDesign() {
        Profile().apply { name = "Ann Lee" }.save()
        File(app.filesDir, "SavedJSON").mkdirs()
        File(app.filesDir, "SavedJSON/card1.json").writeText(json)
        File(app.filesDir, "SavedJSON/card1.png").writeBytes(pngBytes())
        val list = Robolectric.buildActivity(SavedJSONActivity::class.java).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.saved_list)
        // The list binds its first holder only after it has been measured and laid out, here at
        // 480 by 800.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 480, 800)
        (recycler.findViewHolderForAdapterPosition(0) as SavedJsonAdapter.SavedJsonHolder).parentLayout.performClick()
        // Clicking the first entry opens the saved design screen, and that intent is reused to
        // build the screen.
        val intent = opened(list, ContentSavedActivity::class.java)
        val editor = Robolectric.buildActivity(ContentSavedActivity::class.java, intent).setup().get()
        val web = webView(editor, R.id.savedwebview)
        // A saved design opens the saved portrait page, and the bridge returns the stored JSON as
        // text.
        assertEquals("file:///android_asset/indexsaved_portrait.html?lang=$lang", web.lastLoadedUrl)
        val bridge = web.getJavascriptInterface("Android") as ContentSavedActivity.JavascriptBridge
        assertEquals(json, bridge.loadJSONFromFolder())

        val edited = json.replace("Ann Lee", "Ann B. Lee")
        bridge.saveall(edited, png(90, 50))
        // Saving again prefills the name dialog with the design's current name, so keeping that
        // name overwrites both files with the edited JSON and the new 90 by 50 image.
        assertEquals("card1", answerNameDialog("card1"))
        assertEquals(edited, File(app.filesDir, "SavedJSON/card1.json").readText())
        assertImage(File(app.filesDir, "SavedJSON/card1.png"), 90, 50)
        // The snackbar on this screen uses the view_saved label instead of show_.
        clickSnackbarAction(editor, editor.getString(R.string.view_saved))
        opened(editor, SavedJSONActivity::class.java)
        assertTrue(editor.isFinishing)

        val exporter = openSaved("card1")
        (webView(exporter, R.id.savedwebview).getJavascriptInterface("Android") as ContentSavedActivity.JavascriptBridge).savePNG(png())
        // Exports from a saved design use the Card_ prefix rather than Bcard_.
        assertTrue(downloads(".png").single().name.matches(Regex("Card_\\d{8}_\\d{6}\\.png")))
        opened(exporter, DownloadsActivity::class.java)
        val pdfExporter = openSaved("card1")
        (webView(pdfExporter, R.id.savedwebview).getJavascriptInterface("Android") as ContentSavedActivity.JavascriptBridge).saveTempPNG(png())
        val pdf = downloads(".pdf").single()
        assertTrue(pdf.name.matches(Regex("Card_\\d{8}_\\d{6}\\.pdf")))
        assertPdfPage(pdf, 70, 40)
        opened(pdfExporter, DownloadsActivity::class.java)

        // On back, the saved design screen asks with a different message from the new-design
        // editor.
        assertBackAsksThenLeaves(openSaved("card1"), R.string.areyousure)
    }

    /** A saved design is read only from inside SavedJSON; a missing one gives no design. */
    @Test
    fun savedDesignOutsideFolderOrMissingIsRefused() {
        Profile().apply { name = "Ann Lee" }.save()
        File(app.filesDir, "SavedJSON").mkdirs()
        File(app.filesDir, "secret.json").writeText(json)
        File(app.filesDir, "SavedJSON/card1.json").writeText(json)
        // Each load opens a fresh saved design screen for the given name and returns what its
        // bridge reads.
        val load = { name: String ->
            (webView(openSaved(name), R.id.savedwebview).getJavascriptInterface("Android") as ContentSavedActivity.JavascriptBridge).loadJSONFromFolder()
        }
        assertEquals(json, load("card1"))
        // The relative name points at a real file one level above SavedJSON, yet the result is
        // null.
        assertNull(load("../secret"))
        assertNull(load("nothere"))
    }

    private fun assertSaveFailedShown(activity: Activity, action: Int) {
        idle()
        // The save_failed toast must be the latest one, and no text view may carry the action
        // label.
        assertEquals(activity.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(find(activity.window.decorView, TextView::class.java).none { it.text.toString() == activity.getString(action) })
    }

    /** A save that can't be written is reported, with no "saved" snackbar and no empty image left to list. */
    @Test
    fun failedSaveIsReportedNotShownAsSaved() {
        val editor = openEditor().get()
        val bridge = webView(editor, R.id.webView).getJavascriptInterface("Android") as ContentActivity.JavascriptBridge
        // Base64 that is not an image: the design's JSON is still saved.
        bridge.saveall(json, Base64.encodeToString("not a png".toByteArray(), Base64.NO_WRAP))
        // The name is still asked for before anything is written.
        answerNameDialog("card2")
        assertEquals(json, File(app.filesDir, "SavedJSON/card2.json").readText())
        // Bytes that do not decode as an image leave no PNG behind, while the JSON file is still
        // written.
        assertFalse(File(app.filesDir, "SavedJSON/card2.png").exists())
        assertSaveFailedShown(editor, R.string.show_)

        // A saved design renamed with a path separator: its files can't be written.
        val saved = openSaved("card2")
        (webView(saved, R.id.savedwebview).getJavascriptInterface("Android") as ContentSavedActivity.JavascriptBridge).saveall(json, png())
        // The failure is checked the same way as for the new design, with view_saved as the label
        // that must be absent.
        answerNameDialog("cards/card3")
        assertSaveFailedShown(saved, R.string.view_saved)
    }
}

/*
 * Hosts a card editor page in a WebView and connects it to the newest stored Profile and to files
 * in app storage. onCreate loads the Profile with the highest id, sets up the WebView with a
 * JavaScript bridge named "Android", and loads a landscape or portrait asset page. Orientation
 * changes reload the matching page. A file input in the page opens an image chooser; the picked
 * image goes through the cropper, is copied to app storage, and is then added to the page canvas
 * by a fabric.js snippet. The bridge's getters read the shared profile, and its save methods write
 * JSON, PNG or PDF files under filesDir, some of them then opening the downloads screen.
 */
package com.jalvolix.businesscardmaker

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.activeandroid.query.Select

import ui.BaseActivity
import app.listeners.ConfirmBackListener
import app.listeners.SaveJsonDialogRunnable
import app.listeners.JsResultIgnorer

import util.RunAfterNouggatUtil

import com.jalvolix.businesscardmaker.model.Profile
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * onCreate must set profile before any bridge getter runs, because each getter reads it with !!.
 */
class ContentActivity : BaseActivity() {
    private var webView: WebView? = null
    var profile: Profile? = null
    /**
     * Request code for the image chooser started from onShowFileChooser; onActivityResult matches
     * on it to start cropping.
     */
    private val REQUEST_CODE=4421
    /**
     * Returned unchanged by the bridge's getuploadedlogourl; as a val it never changes.
     */
    private val uploadedlogourl="test"

    /**
     * Replaces the base back handling with a confirmation dialog; the OK button is handled by
     * ConfirmBackListener, which gets this activity, while Cancel only closes the dialog.
     */
    override fun handleBackPressed() {
        AlertDialog.Builder(this)
            .setTitle(R.string.alert)
            .setMessage(R.string.areyousureyouwishtoexit)
            .setPositiveButton(R.string.ok, ConfirmBackListener(this))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Gives the base back handling a public name, since the override above replaces it with the
     * dialog.
     */
    fun invokeSuperOnBackPressed() = super.handleBackPressed()

    /**
     * Opens the saved designs screen, then calls the base back handling rather than the override,
     * so no exit dialog is shown.
     */
    fun openSavedJsonThenBack() {
        startActivity(Intent(this, SavedJSONActivity::class.java))
        super.handleBackPressed()
    }

    /**
     * Picks the asset page by orientation and passes the device language as the lang query
     * parameter, giving for example index.html?lang=en.
     */
    fun updateLayoutForOrientation (newConfig: Configuration) {
        val lang=Locale.getDefault().language
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            webView?.loadUrl("file:///android_asset/index.html?lang=$lang")
        } else {

            webView?.loadUrl("file:///android_asset/index_portrait.html?lang=$lang")
            webView?.setPadding(0,0,0,0)
            val wm =getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            // Scales the portrait page, laid out for a 480 px width, to the display width as a
            // percentage: a 1080 px wide display gives 1080/480*100 = 225.
            webView?.setInitialScale((display.width.toDouble()/480*100).toInt())
            webView?.settings?.minimumFontSize=24

        }
    }

    /**
     * Handles two steps of the image flow: the chooser result starts the cropper, and the cropper
     * result is copied and inserted into the page. Any result other than RESULT_OK, such as a
     * cancelled pick, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                // The picked image URI becomes the cropper's source; data is assumed to be
                // non-null whenever the result is RESULT_OK.
                val dataUri: Uri?=data!!.data
                // Crop options turn on guidelines and PNG output; validate() is the library's
                // check of the option values before they are parceled.
                val cropImageOptions = CropImageOptions()
                cropImageOptions.guidelines = CropImageView.Guidelines.ON
                cropImageOptions.Q = true
                cropImageOptions.outputCompressFormat = Bitmap.CompressFormat.PNG
                cropImageOptions.validate()
                cropImageOptions.validate()

                // The cropper activity is started directly with its source and options in a
                // bundle, so its result comes back here with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                val intent = Intent()
                intent.setClass(this@ContentActivity, CropImageActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, dataUri)
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, cropImageOptions)
                intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle)
                startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
            }
            else
                if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    val result = CropImage.getActivityResult(data)
                    val resultUri = result.getUri()
                    // The crop is copied to filesDir/Photos/photo1.png; because the name is fixed,
                    // each new crop overwrites the previous copy.
                    val myStorage = File(filesDir, "Photos")
                    Log.e("myfilename",myStorage.toString())
                    myStorage.mkdirs()
                    val downloadedfilename="photo1.png"
                    val file = File(myStorage, downloadedfilename)


                    try {
                        val inputStream: InputStream? = contentResolver.openInputStream(resultUri)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        val os: OutputStream = FileOutputStream(file)
                        // Copies in 102400-byte chunks, writing only the first read bytes of each
                        // chunk; read becomes -1 at the end of the stream and ends the loop.
                        val buffer = ByteArray(102400)
                        var read: Int
                        // use closes both streams even when a read or write throws; an IOException
                        // is then printed, and the image is still inserted into the page below.
                        inputStream!!.use {
                            os.use {
                                while (inputStream.read(buffer).also { read = it } != -1) {
                                    os.write(buffer.copyOfRange(0, Math.max(0, read)))
                                }
                            }
                        }
                        Log.e("myfilename","Photo Saved")
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    Log.e("myfilelocation",resultUri.toString())
                    // The snippet loads the cropper's output URI, not the copied file, as a
                    // fabric.js image placed at left 150, top 100, scales it to 100 px high and
                    // then 100 px wide, adds it to the page's canvas object and redraws.
                    var javascriptfuncdata="""
    fabric.Image.fromURL('${resultUri.toString()}', function(myImg) {
    myImg.set({ left: 150, top: 100});
    myImg.scaleToHeight(100);
    myImg.scaleToWidth(100);
    canvas.add(myImg); 
    canvas.renderAll();
    });
    """.trimIndent()
                    webView!!.evaluateJavascript(javascriptfuncdata, JsResultIgnorer())

                }

        }
     }

    /**
     * Each orientation change reloads the matching asset page through updateLayoutForOrientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutForOrientation(newConfig)

    }

    @SuppressLint("SetJavaScriptEnabled", "SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content)

        setSupportActionBar(findViewById(R.id.toolbar))

        // On Android 11 and later the window draws behind the system bars; older versions hide the
        // status bar with the fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
        //load the latest saved profile
        var profilelatestid = Select().from(Profile::class.java).orderBy("id DESC").executeSingle<Profile>().id

        // Looks the row up again by the highest id found above. executeSingle returns null on an
        // empty Profile table, and reading id from that throws, so at least one Profile must exist
        // before this screen opens.
        profile =
            Select().from(Profile::class.java).where("id = ?", profilelatestid).executeSingle<Profile>()

        webView = findViewById(R.id.webView)

        // JavaScript and file URL access let the local asset pages run scripts and load other
        // local files; the bridge is visible to page scripts as window.Android.
        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.setAllowFileAccessFromFileURLs(true)
        webView!!.settings.setAllowUniversalAccessFromFileURLs(true)
        webView!!.settings.allowFileAccess=true
        webView!!.webViewClient = WebViewClient()
        webView!!.addJavascriptInterface(JavascriptBridge(this), "Android")
        // Static handle to this WebView for code outside the activity; onDestroy clears it only
        // while it still refers to this screen's WebView.
        sharedWebView= webView
        // The display size is only logged here and is not used for layout.
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        val height = size.y
        Log.e("screensize", width.toString())
        Log.e("screensize", height.toString())
        webView!!.webChromeClient = object : WebChromeClient() {
            // Any file input in the page opens a chooser offering a content picker and the gallery
            // picker. The picked image comes back through onActivityResult with REQUEST_CODE, not
            // through filePathCallback.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {

                val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }
                val photoIntent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ).apply { type = "image/*" }
                val chooserIntent = Intent.createChooser(galleryIntent, resources.getString(R.string.photo_choosetitle))
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(photoIntent))
                startActivityForResult(chooserIntent, REQUEST_CODE)

                // Returns the base WebChromeClient result, which is false.
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }
        }
        //Load the page for the current orientation if nothing is loaded yet
        if(webView!!.url==null)
        {
            val currentOrientation = resources.configuration
            updateLayoutForOrientation(currentOrientation)
        }
        RunAfterNouggatUtil.requestInstallCheck(this)


    }

    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus)
            // On regaining focus, sticky immersive mode is applied again, hiding the status and
            // navigation bars while the layout keeps its full-screen size.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
    inner class JavascriptBridge
    //constructor to get the context
    (private val context: Context) {
        //load the frontjson value from database
        @JavascriptInterface
        fun getfrontjsonvalue(): String? {
            return profile!!.frontjsondata
        }
        //load the backjson value from database
        @JavascriptInterface
        fun getbackjsonvalue(): String? {
            return profile!!.backjsondata
        }
        //load the logo resource value from database
        @JavascriptInterface
        fun getlogosrc(): String? {
            return profile!!.logo
        }
        //load the name value from database
        @JavascriptInterface
        fun getmyname(): String? {
            return profile!!.name
        }
        //load the templatenumber value from database
        @JavascriptInterface
        fun gettemplatenumber(): Int {
            return profile!!.templatenumber
        }
        //load the templateside value from database
        @JavascriptInterface
        fun gettemplateside(): String? {
            return profile!!.templateside
        }

        //return the uploaded logo url
        @JavascriptInterface
        fun getuploadedlogourl(): String? {
            Log.e("mylogo",uploadedlogourl)
            return uploadedlogourl
        }

        @JavascriptInterface
         fun showToast(toast: String?) {
            Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
        }
        //save the design json and ask for a name for the design
        @JavascriptInterface
        fun saveall(savedjsondata: String?, name: String?) {
            // The design JSON is stored on the profile and saved before the naming dialog is
            // shown; a null JSON from the page throws at this line.
            profile!!.savedjson=savedjsondata!!
            profile!!.save()
            //Create edittext and use it in a dialog box to name the design
            var edittext = EditText(this@ContentActivity)
            edittext.setText(R.string.untitledesign)
            // The dialog is shown on the UI thread by posting SaveJsonDialogRunnable with the
            // prefilled field, and a null name from the page is passed as an empty string.
            this@ContentActivity.runOnUiThread(
                SaveJsonDialogRunnable(
                    edittext,
                    this@ContentActivity,
                    name.orEmpty()
                )
            )

        }
        // Writes the text to testdata.txt in private app storage, replacing any earlier content; a
        // failed write is only logged.
        @JavascriptInterface
        fun savetxt(savedjsondata: String?) {
            try {
                val outputStreamWriter = OutputStreamWriter(
                    openFileOutput("testdata.txt", Context.MODE_PRIVATE)
                )
                outputStreamWriter.write(savedjsondata)
                outputStreamWriter.close()
            } catch (e: IOException) {
                Log.e("Exception", "File write failed: $e")
            }

        }

        // Writes the bitmap to filesDir/Downloads/Bcard.png, deleting any earlier file first. PNG
        // is lossless, so the quality value 100 has no effect. Failures are only printed.
        @JavascriptInterface
        fun saveBcardImage(finalBitmap: Bitmap) {
            val myStorage = File(context.filesDir, "Downloads")
            myStorage.mkdirs()
            val downloadedfilename="Bcard.png"
            val file = File(myStorage, downloadedfilename )

            if (file.exists()) file.delete()
            try {
                val out = FileOutputStream(file)
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                out.close()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        @JavascriptInterface
        fun savePNG(finalBitmap: String?) {
            //convert base64 to bitmap
            val imageAsBytes = Base64.decode(finalBitmap, 0)
            // Flag 0 is Base64.DEFAULT. decodeByteArray returns null for bytes that are not an
            // image, and compress on null then throws inside the try below, which reports the
            // failure.
            var bitmapconv=BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
            // Create an instance of SimpleDateFormat    with   desired format
            val dateFormat = SimpleDateFormat("ddMMyyyy_HHmmss")

            val currentDate = dateFormat.format(Date())
            // The name is the bcard_ string followed by day, month, year, an underscore, then
            // hours, minutes and seconds. Two saves in the same second share a name, and the later
            // one overwrites the earlier.
            val downloadedfilename = getString(R.string.bcard_) +currentDate+ ".png"

            val context=this@ContentActivity
            val myStorage = File(context.filesDir, "Downloads")
            myStorage.mkdirs()
            val file = File(myStorage, downloadedfilename)
            try {
                FileOutputStream(file).use { out ->
                    bitmapconv.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // No card was saved: say so and stay in the editor.
                file.delete()
                showToast(getString(R.string.save_failed))
                return
            }
            // Only a successful write gets here; it opens the downloads screen and finishes this
            // editor.
            val intent = Intent(context, DownloadsActivity::class.java)
            context?.startActivity(intent)
            (context as Activity)?.finish()
        }
        // Writes the decoded image to filesDir/Temp/downloadtemp.png, reads it back, and draws it
        // on one PDF page that is saved in Downloads under a timestamped .pdf name.
        @JavascriptInterface
        fun saveTempPNG(finalBitmap: String?) {
            val imageAsBytes = Base64.decode(finalBitmap, 0)
            var bitmapconv=BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
            val context=this@ContentActivity
            val myStorage = File(context.filesDir, "Temp")
            myStorage.mkdirs()
            val downloadedfilename = "downloadtemp.png"
            val file = File(myStorage, downloadedfilename)
            try {
                FileOutputStream(file).use { out ->
                    bitmapconv.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Kept in a lambda so it runs only from the finally block below, after the PDF write
            // has finished or failed.
            var startdownloadsactivity = {
                //go to downloads section
                val intent = Intent(context, DownloadsActivity::class.java)
                context?.startActivity(intent)
                (context as Activity)?.finish()
            }
            //Read back the saved temp image
            var bitmapval = BitmapFactory.decodeFile(filesDir.toString()+"/Temp/downloadtemp.png")
            // A missing or undecodable temp file shows a failure toast and stays in the editor
            // without making a PDF.
            if (bitmapval == null) {
                showToast(getString(R.string.save_failed))
                return
            }
            //1. Create the pdf document
            var pdfDocument = PdfDocument()
            //2. Add one page to PDF file
            var pageInfo = PdfDocument.PageInfo.Builder(bitmapval.width, bitmapval.height, 1).create()
            var page: PdfDocument.Page = pdfDocument.startPage(pageInfo)
            //3. Add content to that PAge
            page.canvas.drawBitmap(bitmapval,0f,0f,null)
            //4. Finish page
            pdfDocument.finishPage(page)
            // Create an instance of SimpleDateFormat    with   desired format
            val dateFormat = SimpleDateFormat("ddMMyyyy_HHmmss")

            val currentDate = dateFormat.format(Date())
            val filenamepdf = getString(R.string.bcard_) +currentDate+ ".pdf"
            var mypath = filesDir.toString()+"/Downloads"
            var pathfile1 = File(mypath)
            try {
                pathfile1.run {
                    mkdirs()//create folders where write
                    // use closes the file stream after writeTo. The finally block always closes
                    // the document and then opens the downloads screen, whether or not the write
                    // succeeded.
                    FileOutputStream("$mypath/$filenamepdf").use { pdfDocument.writeTo(it) }

                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            finally {
                pdfDocument.close()
                startdownloadsactivity()
            }

        }

        // Decodes the base64 text straight to filesDir/Businesscardimages/Bcard.pdf, replacing any
        // earlier file. The bytes are written as given, with no conversion here, and failures are
        // only printed.
        @JavascriptInterface
        fun savePDF(finalBitmap: String?) {
            val downloadedfilename="Bcard.pdf"
            val myStorage = File(context.filesDir, "Businesscardimages")
            myStorage.mkdirs()
            val file = File(myStorage,downloadedfilename)
            if (file.exists()) file.delete()
            try {
                val out = FileOutputStream(file)
                out.write(Base64.decode(finalBitmap, 0))
                out.flush()
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        @JavascriptInterface
        fun convertBase64ToBitmap(b64: String): Bitmap {
            //Convert base 64 to bitmap
            val imageAsBytes: ByteArray = Base64.decode(b64.toByteArray(Charsets.UTF_8), 0)
            val bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
            return bitmap

        }


    }
    override fun onDestroy() {
        // The static reference must not keep this screen's WebView, and so the screen, alive.
        if (sharedWebView === webView) sharedWebView = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_content, menu)
        return true
    }

    /**
     * The favorite item opens saved designs and leaves without the exit dialog. Menu callbacks
     * already run on the UI thread, so runOnUiThread runs the Runnable at once.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.markasfavorite -> {
                val runnablemarkfavorite = Runnable {
                    openSavedJsonThenBack()
                }
                this@ContentActivity.runOnUiThread(runnablemarkfavorite)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Holds the WebView of the most recently created ContentActivity; that activity's
         * onDestroy clears it only if it still refers to that activity's WebView.
         */
        var sharedWebView: WebView? = null
    }

}

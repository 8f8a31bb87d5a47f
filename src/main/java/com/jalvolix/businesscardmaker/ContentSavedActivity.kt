/*
 * Hosts the card editor page in a WebView and moves its data between the page and app storage.
 * onCreate loads the newest Profile row, sets up the WebView, registers JavascriptBridge as
 * Android and loads the landscape or portrait asset page through applyOrientation. The page reads
 * profile fields and saved JSON through the bridge and sends back base64 images, PDFs and JSON,
 * which the bridge writes under filesDir; some save paths then open DownloadsActivity and finish
 * this screen. A file input on the page goes through onShowFileChooser and onActivityResult: the
 * user picks an image, it is cropped and copied to Photos, and it is added to the page's canvas by
 * injected script.
 */
package com.jalvolix.businesscardmaker

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import ui.BaseActivity
import app.listeners.CloseAfterDialogListener
import app.listeners.JsResultIgnorer
import app.listeners.SaveNameDialogRunnable

import com.activeandroid.query.Select
import com.jalvolix.businesscardmaker.model.Profile
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import m4.a_2

class ContentSavedActivity : BaseActivity() {

    /**
     * Set in onCreate from R.id.savedwebview and null until then, so the ?. calls in
     * applyOrientation do nothing if it runs earlier.
     */
    var webView: WebView? = null
    /**
     * Name, without .json, of the saved design this screen was opened with, taken from the
     * "jsonfilename" extra. loadJSONFromFolder reads SavedJSON/<name>.json and saveall pre-fills
     * the name dialog with it. It is null when the extra is absent.
     */
    var savedFileName: String? = null
    /**
     * The Profile row with the highest id, loaded in onCreate. The bridge getters and saveall
     * dereference it with !!, so they need onCreate to have run first.
     */
    var profile: Profile? = null




    companion object {
        /**
         * Static handle to the current screen's WebView. It is set in onCreate and cleared in
         * onDestroy only if it still points at this screen's view.
         */
        var sharedWebView: WebView? = null
    }



    /**
     * Opens the saved-designs list, then runs the base class's back handling rather than this
     * class's override, so the exit dialog is not shown a second time.
     */
    fun launchSavedJsonThenClose(activity: ContentSavedActivity) {
        val intent = Intent(activity, SavedJSONActivity::class.java)
        activity.startActivity(intent)
        activity.superHandleBackPressed()
}

    /**
     * Bypasses the exit dialog in the same way, without opening another screen.
     */
    fun finishAfterDialog(activity: ContentSavedActivity) {
        activity.superHandleBackPressed()
    }





    /**
     * Back never leaves directly. It asks for confirmation, and Cancel has no listener, so it only
     * dismisses the dialog.
     */
    override fun handleBackPressed() {
            AlertDialog.Builder(this)
                .setTitle(R.string.exit)
                .setMessage(R.string.areyousure)
                .setPositiveButton(R.string.yes, CloseAfterDialogListener(this))
                .setNegativeButton(R.string.cancel, null)
                .show()

    }




    /**
     * Loads the page for the given orientation, which replaces whatever the page showed before.
     * Any orientation other than landscape, including undefined, gets the portrait page. Both URLs
     * pass the device language as the lang query value, for example ?lang=en.
     */
    fun applyOrientation(configuration: Configuration) = when (configuration.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> {
            webView?.loadUrl("file:///android_asset/indexsaved.html?lang=" + Locale.getDefault().getLanguage())
        }
        else -> {
            webView?.loadUrl("file:///android_asset/indexsaved_portrait.html?lang=" + Locale.getDefault().getLanguage())
            webView?.setPadding(0, 0, 0, 0)

            webView?.run {
                // Scale the page to fit the screen width
                val windowManager: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display: Display = windowManager.defaultDisplay
                val width: Int = display.getWidth()
                // The portrait page is scaled to a 480-pixel width. On a 1080-pixel display this
                // gives 1080 / 480 * 100 = 225, so the page opens at 225% and fills the width.
                setInitialScale((width.toDouble() / 480 * 100).toInt())
            }
            // Only the portrait branch sets a minimum font size; landscape leaves the setting as
            // it was.
            webView?.settings?.minimumFontSize = 24

        }
    }

    /**
     * Request code that links the chooser started in onShowFileChooser to the first branch of
     * onActivityResult.
     */
    val pickImageRequestCode = 4421
    /**
     * Fixed value returned to the page by getuploadedlogourl.
     */
    val logoUrl = "test"



    /**
     * Runs a two-step image flow. A picked image (pickImageRequestCode) is sent to the cropper,
     * and the crop result is copied into app storage and added to the page. Results other than
     * RESULT_OK are ignored, and other request codes fall through.
     */
    override fun onActivityResult(requestCode : Int,resultCode:Int,data:Intent?){
        super.onActivityResult(requestCode,resultCode,data)
        if (resultCode == RESULT_OK) {
            if (requestCode == pickImageRequestCode ) {
                // A RESULT_OK from the picker is expected to carry an intent; data!! throws if it
                // does not.
                val imageUri = data!!.data
                //Crop the selected image
                var cropOptions : CropImageOptions = CropImageOptions()
                cropOptions.apply {
                    guidelines= CropImageView.Guidelines.ON
                    Q=true
                    outputCompressFormat=Bitmap.CompressFormat.PNG
                }
                cropOptions.validate()
                cropOptions.validate()
                val cropIntent = Intent()
                cropIntent.setClass(this,CropImageActivity::class.java)
                val bundle = Bundle()
                // The cropper activity reads its source URI and its options from this bundle, so
                // these keys must match the ones CropImageActivity looks up.
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri)
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions)
                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
                // The crop result comes back to this method under
                // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, which the second branch handles.
                startActivityForResult(cropIntent,CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
            }
            else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                 val result =  CropImage.getActivityResult(data)
                 val resultUri: Uri = result.uri
                val folder = File(filesDir,"Photos")
                Log.e("myfilename", folder.toString())
                folder.mkdirs()
                // Every crop overwrites the same Photos/photo1.png, so only the latest cropped
                // image is kept.
                val myfile =  File(folder,"photo1.png")


                try {
                    val instream: InputStream? = contentResolver.openInputStream(resultUri)
                    if (!myfile.exists()) {
                        myfile.createNewFile()
                    }

                    val out: OutputStream = FileOutputStream(myfile)

                    // Copies in 100 KB chunks. read returns -1 at the end of the stream, which
                    // ends the loop.
                    val buf = ByteArray(1024 * 100)
                    var len = 0
                    // use closes both streams even if a read or write throws. An IOException is
                    // then only printed, and the page is still updated below.
                    instream!!.use {
                        out.use {
                            while (instream.read(buf).also { len = it } != -1) {
                                out.write(buf, 0, Math.max(0, len))
                            }
                        }
                    }
                    Log.e("myfilename","Photo Saved")
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }

                Log.e("myfilelocation",resultUri.toString())
                // The page is given the cropper's URI, not the copied file. The script loads it
                // asynchronously, and its callback places the image at 150, 100, scales it to 100
                // pixels and redraws the canvas.
                webView!!.evaluateJavascript(
                    """
    fabric.Image.fromURL('$resultUri', function(myImg) {
    myImg.set({ left: 150, top: 100});
    myImg.scaleToHeight(100);
    myImg.scaleToWidth(100);
    canvas.add(myImg); 
    canvas.renderAll();
    });
    """.trimIndent(), JsResultIgnorer())

            }
        }

    }




    /**
     * Reloads the page that matches the new orientation, replacing what it was showing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_content_saved)

        // On API 30 and above, content is allowed to draw behind the system bars. Older versions
        // use the fullscreen flag to hide the status bar.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false)

        } else {
            window?.decorView?.apply {
                // Hide the status bar.
                systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        }


        savedFileName= intent.getStringExtra("jsonfilename")

        // Load the most recently created profile
        val latestQuery = Select().from(Profile::class.java)
        latestQuery.orderBy("id DESC")
        // The first query takes the highest id, and the second reloads the row by that id. With no
        // Profile rows, executeSingle yields null and .id throws, so a profile must exist before
        // this screen opens.
        val latestId = latestQuery.executeSingle<Profile>().id
        val profileQuery = Select().from(Profile::class.java)
        profileQuery.where("id = ?", latestId)
        profile = profileQuery.executeSingle<Profile>()
        webView= findViewById(R.id.savedwebview)
        // Published to the static reference; onDestroy clears it.
        sharedWebView=webView
        val webSettings: WebSettings = webView!!.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccessFromFileURLs = true
        webSettings.allowUniversalAccessFromFileURLs = true
        webSettings.allowFileAccess = true

        webView!!.webViewClient = WebViewClient()
        if (webView != null) {
            // The page's scripts can call bridge methods as Android.<method>. These calls run on a
            // WebView background thread, not the UI thread, which is why saveall posts its dialog
            // with runOnUiThread.
            webView!!.addJavascriptInterface(JavascriptBridge(this), "Android")
        }


        var display: Display = windowManager.defaultDisplay
        var size: Point = android.graphics.Point()
        display.getSize(size)
        var width: Int  = size.x
        var height: Int  = size.y

        // The screen size is only logged.
        Log.e("screensize", width.toString())
        Log.e("screensize", height.toString())


        // When the page opens a file input, an image chooser is launched in its place.
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                mWebView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {

                val mainAct = sharedWebView
                val activity = this@ContentSavedActivity
                var intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                var intent2 = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                intent2.type = "image/*"
                intent = Intent.createChooser(intent, activity.getString(R.string.choosedocs))
                // A single chooser offers both GET_CONTENT apps and the gallery picker through
                // EXTRA_INITIAL_INTENTS. Either result returns with pickImageRequestCode.
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intent2))
                activity.startActivityForResult(intent, activity.pickImageRequestCode)

                // filePathCallback is not called; the chosen image reaches the page later through
                // onActivityResult and evaluateJavascript.
                return super.onShowFileChooser(mWebView, filePathCallback, fileChooserParams)


            }
        }

        // A page is picked here only on the first load. After that, orientation changes reload the
        // page through onConfigurationChanged.
        if (webView?.url == null) {
            applyOrientation(resources.configuration)
        }


        a_2.d(this)
    }







    /**
     * Reapplies the immersive full-screen flags every time the window gets focus back, for example
     * after the exit dialog closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {

                // Hide both the navigation bar and the status bar.
                window.decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)

        }


    }

    override fun onDestroy() {
        // The static reference must not keep this screen's WebView, and so the screen, alive.
        if (sharedWebView === webView) sharedWebView = null
        super.onDestroy()
    }

    /**
     * Calls BaseActivity's back handling directly, skipping this class's dialog override; the two
     * helper methods above rely on it.
     */
    private fun superHandleBackPressed() {
        super.handleBackPressed()
    }

    /**
     * Object exposed to the page as Android. Its methods decode base64 from the page into files
     * under filesDir or return fields of profile. Several of them end by opening DownloadsActivity
     * and finishing this screen.
     */
    inner class JavascriptBridge(val context: Context) {
        @JavascriptInterface
        fun showToast(message: String?) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        @JavascriptInterface
        fun saveTempPNG(base64:String){

            val pureBase64Encoded: String = base64
            // Flag 0 is Base64.DEFAULT. The image is written to Temp/downloadtemp.png, read back,
            // and wrapped in a one-page PDF.
            val decodedBytes = Base64.decode(pureBase64Encoded, 0)
            val bmp: Bitmap? =
                decodedBytes.let { BitmapFactory.decodeByteArray(decodedBytes, 0, it.size) }
            val myDir = File(filesDir, "Temp")
            myDir.mkdirs()
            val fname = "downloadtemp.png"
            val file = File(myDir, fname)
            // The stream opens, and so truncates the file, before bmp!! runs. If the bytes are not
            // an image, bmp is null and the exception is printed. The read-back below then finds
            // an empty file, so it shows a toast and returns.
            try {
                FileOutputStream(file).use { out ->
                    bmp!!.compress(Bitmap.CompressFormat.PNG,100, out)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Local helper that opens the downloads list and closes this screen.
            fun downloadScreen(){
                val intent = Intent(this@ContentSavedActivity, DownloadsActivity::class.java)
                startActivity(intent)
                finish()
            }

            val screenShot = BitmapFactory.decodeFile(filesDir.toString() + "/Temp/downloadtemp.png")
            if (screenShot == null) {
                showToast(getString(R.string.save_failed))
                return
            }

            // create a new pdf document
            val document = PdfDocument()

            // create a blank page and set up its size
            val pageInfo = PdfDocument.PageInfo.Builder(
                screenShot.width,
                screenShot.height,
                1
            ).create()

            // page
            val page = document.startPage(pageInfo)

            // draw on page here
            val ccc: Canvas = page.getCanvas()

            // The page size equals the bitmap's pixel size, counted in points. A 1050 x 600 image
            // gives a 1050 x 600 page with the image drawn from its top-left corner.
            ccc.drawBitmap(screenShot, 0f,0f,  null)


            // finish the page
            document.finishPage(page)

            // writing the pdf page somewhere
            val timeStampPDF = SimpleDateFormat("ddMMyyyy_HHmmss").format(Date())
            // The file name is the localized card string plus a ddMMyyyy_HHmmss stamp, so saves
            // made in different seconds get different names.
            var filenamePDF = getString(R.string.card) + timeStampPDF + ".pdf"

            try {

                val extr = filesDir.toString() + "/Downloads"
                val mkd = File(extr)
                mkd.mkdirs()
                val dest = extr + "/" + filenamePDF
                FileOutputStream(dest).use { out ->
                    document.writeTo(out)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // close the document
                document.close()
                // The finally block closes the document and opens the downloads list whether or
                // not the write succeeded; only a missing image stops earlier.
                downloadScreen()
            }


        }

        /**
         * Replaces any earlier Downloads/Bcard.png with the given bitmap; errors are only printed.
         */
        @JavascriptInterface
        fun saveBcardImage(finalBitmap : Bitmap){

            val myDir = File(filesDir, "Downloads")
            myDir.mkdirs()
            val fname = "Bcard.png"
            val file = File(myDir, fname)
            if (file.exists()) file.delete()
            try {
                val out = FileOutputStream(file)
                Log.e("xbitmap",finalBitmap.toString())
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }



        }

        @JavascriptInterface
        fun savePNG(base64:String) {
            val pureBase64Encoded: String = base64

            val decodedBytes = Base64.decode(pureBase64Encoded, 0)
            // decodeByteArray returns null for bytes that are not an image. bitmap.compress then
            // throws inside the try below and takes the failure path.
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

            val timeStamp = SimpleDateFormat("ddMMyyyy_HHmmss").format(Date())
            // The name is timestamped, so each save adds a new card to Downloads instead of
            // replacing an earlier one.
            var imgName = getString(R.string.card) + timeStamp + ".png"
            val myDir = File(filesDir, "Downloads")
            myDir.mkdirs()
            val file = File(myDir, imgName)

            try {
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }


            } catch (e: Exception) {
                e.printStackTrace()
                // No card was saved: say so and stay in the editor.
                file.delete()
                showToast(getString(R.string.save_failed))
                return
            }

            // Reached only after a successful write.
            val intent = Intent(this@ContentSavedActivity, DownloadsActivity::class.java)
            startActivity(intent)
            finish()



        }

        /**
         * Writes the page's base64 PDF bytes unchanged to Businesscardimages/Bcard.pdf, replacing
         * the previous file. No screen change follows, and errors are only printed.
         */
        @JavascriptInterface
        fun savePDF(base64:String?){

            val myDir = File(filesDir, "Businesscardimages")
            myDir.mkdirs()
            val fname = "Bcard.pdf"
            val file = File(myDir, fname)
            if (file.exists()) file.delete()
            try {
                val out = FileOutputStream(file)

                var pdfAsBytes: ByteArray = Base64.decode(base64, 0)
                out.write(pdfAsBytes)
                out.flush()
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }




        }

        /**
         * Stores the page's design JSON in the current profile's row first, then asks for a file
         * name on the UI thread. The field starts with savedFileName, or is empty when none was
         * passed in. A null status is passed on as an empty string.
         */
        @JavascriptInterface
        fun saveall(base64: String?, status: String?) {
            profile!!.setSavedjson(base64!!)
            profile!!.save()

            //Showing the Edit text for Filename.
            val taskEditText = EditText(this@ContentSavedActivity)
            taskEditText.setText(savedFileName)
            runOnUiThread(SaveNameDialogRunnable(taskEditText,this@ContentSavedActivity,status.orEmpty()))


        }

        /**
         * Overwrites the app-private testdata.txt with the given text, because MODE_PRIVATE
         * replaces earlier content.
         */
        @JavascriptInterface
        fun savetxt(str :String){

            try {
                val outputStreamWriter =
                    OutputStreamWriter(openFileOutput("testdata.txt", Context.MODE_PRIVATE))
                outputStreamWriter.write(str)
                outputStreamWriter.close()
            } catch (e: IOException) {
                Log.e("Exception", "File write failed: $e")
            }

        }

        /**
         * Returns the text of SavedJSON/<savedFileName>.json, or null when the file is missing,
         * unreadable or outside the folder.
         */
        @JavascriptInterface
        fun loadJSONFromFolder() : String? {


            var json: String? = null
            try {
                val folder = File(filesDir.absolutePath, "SavedJSON")
                val file: File = File(folder, savedFileName + ".json")
                // The canonical path must stay inside SavedJSON. A name such as ../x resolves
                // outside the folder and returns null without reading anything.
                if (!file.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
                    return null
                }
                val stream: InputStream = FileInputStream(file)
                // available() on a local file gives its remaining length, so the whole file is
                // read at once into a buffer of that size.
                val size: Int = stream.available()
                val buffer: ByteArray = ByteArray(size)
                stream.read(buffer)
                stream.close()
                json = String(buffer, charset("UTF-8"))
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            return json
        }

        /**
         * These getters need profile to have been set by onCreate. Each returns the stored field
         * as it is, including null, except gettemplatenumber, which returns an Int.
         */
        @JavascriptInterface
        open fun getfrontjsonvalue(): String? {
            return profile!!.getFrontjsondata()
        }

        @JavascriptInterface
        open fun getbackjsonvalue(): String? {
            return profile!!.getBackjsondata()
        }

        @JavascriptInterface
        open fun getmyname(): String? {
            return profile!!.getName()
        }


        /**
         * Returns the logoUrl field, not the profile's logo; getlogosrc below reads the profile's
         * logo.
         */
        @JavascriptInterface
        open fun getuploadedlogourl(): String? {
            Log.e("mylogo",logoUrl)
            return logoUrl
        }

        @JavascriptInterface
        open fun convertBase64ToBitmap(b64: String):Bitmap {
            val imageAsBytes = Base64.decode(b64.toByteArray(), Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
        }

        @JavascriptInterface
        open fun getlogosrc(): String? {
            return profile!!.getLogo()
        }

        @JavascriptInterface
        open fun gettemplateside(): String? {
            return profile!!.getTemplateside()
        }
        @JavascriptInterface
        open fun gettemplatenumber(): Int {
            return profile!!.getTemplatenumber()
        }
    }
}

/*
 * Saves a design under the name typed in the dialog. The profile's saved JSON goes to
 * SavedJSON/<name>.json and the decoded image to SavedJSON/<name>.png, both under filesDir. Either
 * failure shows a toast and stops. Success shows a snackbar whose action opens the saved list
 * through TemplateBackClickListener kind 0.
 */
package app.listeners

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import android.widget.Toast
import com.jalvolix.businesscardmaker.ContentSavedActivity
import com.jalvolix.businesscardmaker.R
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

class SaveNameDialogClick(val editText: android.widget.EditText, val activity: ContentSavedActivity, val encodedImage: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val fileName = editText.text.toString()
        val root: File = activity.filesDir
        val myDir = File(root, "SavedJSON")
        if (!myDir.exists()) {
            myDir.mkdirs()
        }
        // The name is used as typed, so "card" gives card.json and card.png, and an existing file
        // with that name is overwritten.
        val file = File(myDir, "$fileName.json")
        try {
            file.createNewFile()
            val fOut = FileOutputStream(file)
            val myOutWriter = OutputStreamWriter(fOut)
            // use closes the writer, and with it the stream, even when append throws.
            myOutWriter.use { it.append(activity.profile!!.savedjson) }
        } catch (e: IOException) {
            // A failed JSON write is logged and reported, and nothing more is saved.
            Log.e("Exception", "File write failed: $e")
            Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_LONG).show()
            return
        }

        //Image Saving
        val byteArray = Base64.decode(encodedImage, Base64.DEFAULT)
        // decodeByteArray yields null for bytes that are not an image, and the compress call then
        // throws inside the try below, which reports it as a failed save.
        val bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        val imagename = "$fileName.png"
        val root1: File = activity.filesDir
        val myDir1 = File(root1, "SavedJSON")
        myDir1.mkdirs()
        val file1 = File(myDir1, imagename)
        try {
            FileOutputStream(file1).use { out ->
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out) // bmp is your Bitmap instance
            }
            // PNG is a lossless format, the compression factor (100) is ignored
        } catch (e: Exception) {
            e.printStackTrace()
            // No image, or a partial one: nothing is listed, and the failure is reported.
            file1.delete()
            Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_LONG).show()
            return
        }
        //snackbar
        val snackbar = Snackbar.make(activity.findViewById(R.id.card_made_https), R.string.design_saved, Snackbar.LENGTH_LONG)
        snackbar.setAction(activity.getString(R.string.view_saved), TemplateBackClickListener(activity, 0))
        snackbar.show()
    }
}

/*
 * Saves the current design under the name typed in the dialog: the profile's savedjson text goes
 * to <name>.json and the decoded base64 image to <name>.png, both in filesDir/SavedJSON. A failed
 * step shows a save_failed toast and stops, and only when both files are written does a snackbar
 * offer an action that opens the saved design through EmailShareClick with action 0.
 */
package app.listeners

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import com.jalvolix.businesscardmaker.ContentActivity
import com.jalvolix.businesscardmaker.R
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

class SaveJsonDialogClick(
    val editText: EditText,
    val activity: ContentActivity,
    val imageBase64: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The name is used exactly as typed; for "card" the files are card.json and card.png.
        val fileName = editText.text.toString()

        val jsonFolder =
            File(
                activity.filesDir,
                "SavedJSON",
            )
        if (!jsonFolder.exists()) {
            jsonFolder.mkdirs()
        }
        val jsonFile = File(jsonFolder, "$fileName.json")
        try {
            // For an existing file createNewFile() returns false and FileOutputStream truncates
            // it, so reusing a name overwrites the earlier save.
            jsonFile.createNewFile()
            val stream = FileOutputStream(jsonFile)
            val outputWriter = OutputStreamWriter(stream)
            // use closes the writer and its stream even when append throws.
            outputWriter.use { it.append(activity.profile!!.savedjson) }
        } catch (e: IOException) {
            // A failed write is logged and reported; nothing more is saved.
            Log.e("Exception", "File write failed: $e")
            Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_LONG).show()
            return
        }

        // Flag 0 is Base64.DEFAULT. decodeByteArray returns null for bytes that are not an image,
        // and the compress call on that null then throws, which the catch below handles.
        val imageByteArray = Base64.decode(imageBase64, 0)
        val decodedImage =
            BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
        val pngFileName = "$fileName.png"
        val pngFolder =
            File(
                activity.filesDir,
                "SavedJSON",
            )
        // The folder already exists from the JSON step, so this mkdirs() usually has nothing to
        // create.
        pngFolder.mkdirs()
        val file = File(pngFolder, pngFileName)
        try {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            FileOutputStream(file).use { out ->
                decodedImage.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // No image, or a partial one: nothing is listed, and the failure is reported.
            file.delete()
            Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_LONG).show()
            return
        }

        val snackbar =
            Snackbar.make(
                activity.findViewById(R.id.root_layout), R.string.design_saved, Snackbar.LENGTH_LONG,
            )
        snackbar.setAction(activity.getString(R.string.show_), EmailShareClick(activity, 0))
        snackbar.show()
    }
}

/*
 * Shows the file-name dialog for saving a design, with the given EditText as its view; Save passes
 * that field, the activity and the image string on to SaveJsonDialogClick, and Cancel just closes
 * the dialog.
 */
package app.listeners

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.jalvolix.businesscardmaker.ContentActivity
import com.jalvolix.businesscardmaker.R

class SaveJsonDialogRunnable(
    val editText: EditText,
    val activity: ContentActivity,
    val imageBase64: String,
) : Runnable {
    override fun run() {
        AlertDialog
            .Builder(activity)
            .setTitle(R.string.file_name_title)
            .setView(editText)
            .setPositiveButton(R.string.save_button, SaveJsonDialogClick(editText, activity, imageBase64))
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }
}

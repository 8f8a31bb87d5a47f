/*
 * Shows a naming dialog that holds the given EditText. Save passes the text and the Base64 image
 * to SaveNameDialogClick, and Cancel only closes the dialog. The EditText must not already have a
 * parent view, or showing the dialog throws.
 */
package app.listeners

import androidx.appcompat.app.AlertDialog
import com.jalvolix.businesscardmaker.ContentSavedActivity
import com.jalvolix.businesscardmaker.R

class SaveNameDialogRunnable(val editText: android.widget.EditText, val activity: ContentSavedActivity, val encodedImage: String) : Runnable {
    override fun run() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.name_your_file).setView(editText)
            .setPositiveButton(
                R.string.save, SaveNameDialogClick(editText, activity, encodedImage)
            )
            .setNegativeButton(R.string.cancel, null)
        builder.create().show()
    }
}

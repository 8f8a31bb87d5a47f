/*
 * Asks the user to confirm deleting the file the ShowActivity displays; only the positive button
 * goes on to DeleteFileConfirmClick, which does the deletion, and the negative button just closes
 * the dialog.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jalvolix.businesscardmaker.R
import com.jalvolix.businesscardmaker.ShowActivity

class DeleteConfirmClick(
    val activity: ShowActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        AlertDialog
            .Builder(activity)
            .setTitle(R.string.delete)
            .setMessage(R.string.comment)
            .setPositiveButton(android.R.string.yes, DeleteFileConfirmClick(activity))
            .setNegativeButton(android.R.string.no, null)
            .show()
    }
}

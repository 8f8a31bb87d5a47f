package app.listeners

import android.content.DialogInterface
import com.jalvolix.businesscardmaker.ContentSavedActivity

/** The exit dialog's Yes button: leaves the saved-design editor. */
class CloseAfterDialogListener(val activity: ContentSavedActivity) : DialogInterface.OnClickListener {
    /**
     * Both arguments are ignored, and the activity's finishAfterDialog receives the activity
     * itself.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = activity.finishAfterDialog(activity)
}

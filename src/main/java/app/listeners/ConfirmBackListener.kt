package app.listeners

import android.content.DialogInterface
import com.jalvolix.businesscardmaker.ContentActivity

/** The exit dialog's OK button: leaves the editor. */
class ConfirmBackListener(val activity: ContentActivity) : DialogInterface.OnClickListener {
    /**
     * The button index is ignored, so every call reaches invokeSuperOnBackPressed.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = activity.invokeSuperOnBackPressed()
}

package app.listing

import android.content.DialogInterface

/** The negative button of the delete dialog: closes it and deletes nothing. */
class NegativeDialogListener : DialogInterface.OnClickListener {
    /**
     * The button index is ignored, and dismissing is the only effect.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

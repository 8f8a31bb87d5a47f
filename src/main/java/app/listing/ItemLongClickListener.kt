package app.listing

import android.view.View
import androidx.appcompat.app.AlertDialog

class ItemLongClickListener(
    private val adapter: SavedJsonAdapter,
    private val holder: SavedJsonAdapter.SavedJsonHolder
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val builder = AlertDialog.Builder(adapter.context)
        // The dialog is not cancelable, so it closes only through one of its two buttons.
        builder.setMessage(2131886263)
            .setCancelable(false)
            .setPositiveButton(2131886706, ConfirmDeleteListener(adapter, holder))
            .setNegativeButton(2131886425, NegativeDialogListener())

        val alert = builder.create()
        alert.show()
        // Returning true consumes the long press.
        return true
    }
}

/*
 * Long-pressing a saved design opens a non-cancelable Yes/No dialog. Its Yes button hands the same
 * adapter and holder to ConfirmDeleteListener for deletion.
 */
package app.listing

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jalvolix.businesscardmaker.R

class ItemLongClickListener(
    private val adapter: SavedJsonAdapter,
    private val holder: SavedJsonAdapter.SavedJsonHolder
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val builder = AlertDialog.Builder(adapter.context)
        builder.setMessage(R.string.delete_design_question)
            .setCancelable(false)
            .setPositiveButton(R.string.yes, ConfirmDeleteListener(adapter, holder))
            .setNegativeButton(R.string.no, NegativeDialogListener())

        val alert = builder.create()
        alert.show()
        // Returning true consumes the press, so the row's click listener does not also fire.
        return true
    }
}

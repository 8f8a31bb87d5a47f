/*
 * Handles the Yes button of the delete confirmation. It removes the saved design's thumbnail and
 * its matching .json file from filesDir/SavedJSON. It then restarts SavedJSONActivity and finishes
 * the current one, so the list is rebuilt without the item.
 */
package app.listing

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import com.jalvolix.businesscardmaker.R
import com.jalvolix.businesscardmaker.SavedJSONActivity
import java.io.File

class ConfirmDeleteListener(
    private val adapter: SavedJsonAdapter,
    private val holder: SavedJsonAdapter.SavedJsonHolder
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val context = adapter.context
        // The file is picked by the holder's position when Yes is tapped, not when the dialog
        // opened.
        val file = File(context.filesDir.absolutePath + "/SavedJSON/" + adapter.fileNames[holder.bindingAdapterPosition])
        if (file.exists()) {
            file.delete()
        }
        File(file.path.removeSuffix(".png") + ".json").delete() // the design itself, beside its thumbnail

        context.startActivity(Intent(context, SavedJSONActivity::class.java))
        Toast.makeText(adapter.context, R.string.design_deleted, Toast.LENGTH_LONG).show()
        (context as Activity).finish()
    }
}

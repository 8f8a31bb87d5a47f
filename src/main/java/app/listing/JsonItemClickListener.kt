/*
 * Tapping a saved design opens ContentSavedActivity for it and finishes the list screen.
 */
package app.listing

import android.app.Activity
import android.content.Intent
import android.view.View
import com.jalvolix.businesscardmaker.ContentSavedActivity

class JsonItemClickListener(
    private val adapter: SavedJsonAdapter,
    private val holder: SavedJsonAdapter.SavedJsonHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = adapter.context
        try {
            val intent = Intent(context, ContentSavedActivity::class.java).apply {
                val fileName = adapter.fileNames[holder.bindingAdapterPosition]
                // Every ".png" in the name is removed, so "card1.png" is sent as "card1".
                putExtra("jsonfilename", fileName.replace(".png", "", false))
            }
            context.startActivity(intent)
            (context as Activity).finish()
        } catch (e: Exception) {
            // Any failure, including a non-Activity context after the launch has already happened,
            // is only printed.
            e.printStackTrace()
        }
    }
}

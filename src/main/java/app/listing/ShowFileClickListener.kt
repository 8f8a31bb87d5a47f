/*
 * Tapping a downloaded file opens ShowActivity with the file's full name, extension included, as
 * the "filename" extra. It then finishes the list screen.
 */
package app.listing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.jalvolix.businesscardmaker.ShowActivity

class ShowFileClickListener(
    private val adapter: DownloadsAdapter,
    private val holder: DownloadsAdapter.DownloadsHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val context: Context = adapter.context
        try {
            val intent = Intent(context, ShowActivity::class.java).apply {
                putExtra("filename", adapter.fileNames[holder.bindingAdapterPosition])
            }
            context.startActivity(intent)
            (context as Activity).finish()
        } catch (e: Exception) {
            // Failures, including a context that is not an Activity, are only printed.
            e.printStackTrace()
        }
    }
}

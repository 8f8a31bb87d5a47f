/*
 * Opens content on click according to the action code: 0 shows the current file of a ShowActivity,
 * 1 re-dispatches a host's state, and other values call h() on a StartLikeProActivity. For action
 * 0, PDFs go to an external viewer through the FileProvider and every other file goes to the
 * in-app image viewer.
 */
package app.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import com.jalvolix.businesscardmaker.ImageViewerActivity
import com.jalvolix.businesscardmaker.R
import com.jalvolix.businesscardmaker.ShowActivity
import com.zipoapps.teldeza.ui.startlikepro.StartLikeProActivity
import teldeza.init.TeldeZa
import ui.ViewHolderHost
import java.io.File

class OpenFileClick(
    val target: Any,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as ShowActivity
                val file = File(activity.filesDir.absolutePath + "/Downloads/" + activity.fileName)

                // The type test reads filePath while the file is built from fileName; filePath
                // must be set before an action 0 click or the !! throws.
                if (activity.filePath!!.endsWith(".pdf")) {
                    val uri =
                        FileProvider.getUriForFile(
                            activity,
                            "com.jalvolix.businesscardmaker.provider",
                            file,
                        )

                    val pdfIntent = Intent(Intent.ACTION_VIEW, uri)
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    try {
                        // The ad shows only after a viewer starts; if no app handles PDFs, the
                        // exception skips it and a toast appears instead.
                        activity.startActivity(pdfIntent)
                        TeldeZa.getInstance().showAd()
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(activity, R.string.no_pdf_viewer, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    val intent = Intent(activity, ImageViewerActivity::class.java)
                    // The viewer gets the absolute path as a string under "imageurl", not a
                    // content Uri; it runs inside this app, which can read filesDir directly.
                    intent.putExtra("imageurl", file.toString())
                    activity.startActivity(intent)
                }
            }
            1 -> {
                val host = target as ViewHolderHost
                val dispatcher = host.dispatcher
                // Re-dispatches the current state with its first flag set.
                dispatcher.dispatch(dispatcher.state.copy(true))
            }
            else -> (target as StartLikeProActivity).h()
        }
    }
}

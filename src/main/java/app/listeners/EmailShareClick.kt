/*
 * Dispatches on the action code: 0 opens the saved design on a ContentActivity host, 1 emails the
 * file a ShowActivity displays, and any other value calls h() on a StartLikeProActivity host. Each
 * branch casts the host to the type it needs, so a mismatched host and code throws
 * ClassCastException.
 */
package app.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.jalvolix.businesscardmaker.ContentActivity
import com.jalvolix.businesscardmaker.ShowActivity
import com.jalvolix.businesscardmaker.R
import com.zipoapps.teldeza.ui.startlikepro.StartLikeProActivity
import teldeza.init.TeldeZa
import java.io.File

class EmailShareClick(
    val host: AppCompatActivity,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> (host as ContentActivity).openSavedJsonThenBack()
            1 -> {
                val activity = host as ShowActivity
                // The ad is requested before the share intent is built, whether or not an email
                // app is found later.
                TeldeZa.getInstance().showAd()
                val file =
                    File(
                        activity.filesDir.absolutePath + "/Downloads/" + activity.fileName,
                    )
                // This intent only serves as the selector: its mailto: data narrows the candidates
                // to email apps, while the ACTION_SEND intent carries the subject, text and
                // attachment.
                val intentEmail = Intent(Intent.ACTION_SENDTO)
                intentEmail.data = Uri.parse("mailto:")

                val intent = Intent(Intent.ACTION_SEND)
                // The file goes out through the app's FileProvider authority as a content Uri,
                // which the receiving app reads with the granted permission.
                val attachmentUri =
                    FileProvider.getUriForFile(
                        activity,
                        "com.jalvolix.businesscardmaker.provider",
                        file,
                    )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                // The body text is a fixed store link to this app.
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.jalvolix.businesscardmaker",
                )
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.selector = intentEmail
                intent.putExtra(Intent.EXTRA_STREAM, attachmentUri)

                // With no matching app the click does nothing; calling startActivity anyway would
                // throw ActivityNotFoundException.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
            else -> (host as StartLikeProActivity).h()
        }
    }
}

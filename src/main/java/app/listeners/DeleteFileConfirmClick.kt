/*
 * Deletes the file the ShowActivity displays from the app's private Downloads folder, tells the
 * user with a toast, and replaces the screen with the downloads list.
 */
package app.listeners

import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import com.jalvolix.businesscardmaker.DownloadsActivity
import com.jalvolix.businesscardmaker.R
import com.jalvolix.businesscardmaker.ShowActivity
import java.io.File

class DeleteFileConfirmClick(
    val activity: ShowActivity,
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        val file = File(activity.filesDir.absolutePath + "/Downloads/" + activity.fileName)
        // The path is filesDir/Downloads/ plus fileName, the same path the open, email and share
        // actions build for the shown file.
        file.delete()
        Toast.makeText(activity, R.string.file_deleted, Toast.LENGTH_SHORT).show()
        val intent = Intent(activity, DownloadsActivity::class.java)
        activity.startActivity(intent)
        // Finishing after DownloadsActivity starts takes this screen off the back stack, so Back
        // cannot return to the deleted file.
        activity.finish()
    }
}

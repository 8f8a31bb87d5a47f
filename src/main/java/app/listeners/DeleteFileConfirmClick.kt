package app.listeners

import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import com.jalvolix.businesscardmaker.DownloadsActivity
import com.jalvolix.businesscardmaker.ShowActivity
import java.io.File

class DeleteFileConfirmClick(
    val activity: ShowActivity,
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        val sdCard = File(activity.filesDir.absolutePath + "/Downloads/" + activity.fileName)
        // The result of delete is ignored, so the toast and the return to the downloads list
        // happen even if the file was already gone.
        sdCard.delete()
        Toast.makeText(activity, 2131886303, Toast.LENGTH_SHORT).show()
        val intent = Intent(activity, DownloadsActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }
}

/*
 * Shares the file a ShowActivity displays through the system chooser, typed as a PDF or a PNG by
 * its extension. Before the chooser opens, one ShareReceiver is registered on the application
 * context for a package-scoped action, replacing any earlier one. A one-shot PendingIntent for
 * that action is handed to the chooser, so the receiver hears when the user picks a target.
 * ShareReceiver's static lock, action name and registered receiver are the state shared between
 * clicks.
 */
package app.listeners

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import com.jalvolix.businesscardmaker.R
import com.jalvolix.businesscardmaker.ShowActivity
import teldeza.init.TeldeZa
import share.ShareReceiver
import java.io.File

class SharePdfClick(
    val activity: ShowActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val file = File(activity.filesDir.absolutePath + "/Downloads/" + activity.fileName)
        val uri =
            FileProvider.getUriForFile(
                activity,
                "com.jalvolix.businesscardmaker.provider",
                file,
            )
        val intent = Intent(Intent.ACTION_SEND, uri)
        // If the file is missing the click does nothing, and no receiver is registered.
        if (file.exists()) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Any name not ending in .pdf is sent as image/png.
            intent.type = if (file.name.endsWith(".pdf")) "application/pdf" else "image/png"
            intent.putExtra(Intent.EXTRA_STREAM, uri)

            val title = activity.resources.getString(R.string.share)

            // The lock makes the check, unregister and replace below one step, so two clicks
            // cannot both register and leave one receiver unreachable.
            synchronized(ShareReceiver.lock) {
                // The action name is built once as packageName/ShareReceiver class name plus
                // "_ACTION", and the same string serves the filter and the broadcast.
                if (ShareReceiver.actionName == null) {
                    ShareReceiver.actionName =
                        activity.packageName + "/" +
                            ShareReceiver::class.java.name +
                            "_ACTION"
                }
                val appContext = activity.applicationContext
                val previousReceiver = ShareReceiver.registeredReceiver
                if (previousReceiver != null) {
                    // Unregistering the previous receiver first keeps at most one registered at a
                    // time.
                    appContext.unregisterReceiver(previousReceiver)
                }
                ShareReceiver.registeredReceiver = ShareReceiver()
                // From Android 13 a runtime receiver must say whether other apps may reach it.
                if (Build.VERSION.SDK_INT >= 33) {
                    appContext.registerReceiver(ShareReceiver.registeredReceiver, IntentFilter(ShareReceiver.actionName), android.content.Context.RECEIVER_NOT_EXPORTED)
                } else {
                    appContext.registerReceiver(ShareReceiver.registeredReceiver, IntentFilter(ShareReceiver.actionName))
                }
            }

            // setPackage limits the broadcast to this app, to match the not-exported receiver.
            // FLAG_CANCEL_CURRENT replaces an older pending intent with request code 0,
            // FLAG_ONE_SHOT lets it fire once, and FLAG_IMMUTABLE stops the chooser from changing
            // it.
            val pIntent =
                PendingIntent.getBroadcast(
                    activity,
                    0,
                    Intent(ShareReceiver.actionName).setPackage(activity.packageName),
                    PendingIntent.FLAG_ONE_SHOT or
                        PendingIntent.FLAG_CANCEL_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE,
                )

            val chooser =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // The IntentSender form of createChooser exists from API 22; the ad is shown
                    // only on the older path.
                    Intent.createChooser(intent, title, pIntent.intentSender)
                } else {
                    TeldeZa.getInstance().showAd()
                    // Old variant without share-completion support.
                    Intent.createChooser(intent, title)
                }
            activity.startActivity(chooser)
        }
    }
}

/*
 * Launches a separately installed companion app if the package manager knows its package, and
 * otherwise opens that app's Play Store page with an ACTION_VIEW intent. The session is loaded
 * first, whichever path is taken.
 */
package app.listeners

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.jalvolix.businesscardmaker.MainActivity
import session.AppSession

class LetterheadClickListener(val activity: MainActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        AppSession.get().ensureLoaded()
        var installed = false
        // getPackageInfo throws NameNotFoundException when the package is absent, which leaves
        // installed false.
        try {
            activity.packageManager.getPackageInfo("com.jalvolix.letterhead", 0)
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            // not installed
        }
        if (installed) {
            val intent =
                activity.packageManager.getLaunchIntentForPackage("com.jalvolix.letterhead")
            // getLaunchIntentForPackage returns null for an app with no launcher activity, and
            // then nothing starts.
            intent?.let { activity.startActivity(it) }
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.jalvolix.letterhead")
            activity.startActivity(intent)
        }
    }
}

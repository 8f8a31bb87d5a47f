package app.listeners

import android.content.Context
import android.content.Intent
import com.jalvolix.businesscardmaker.DownloadsActivity
import com.jalvolix.businesscardmaker.ProfileActivity
import com.jalvolix.businesscardmaker.SavedProfileActivity

/**
 * Opens the saved profile if one exists. Otherwise it marks the profile as created before opening
 * the profile editor.
 */
class DownloadsClickListener(val activity: DownloadsActivity) : android.view.View.OnClickListener {
    override fun onClick(p0: android.view.View?) {
        val profileStatus = activity.profileStatus
        // This value is compared against the literal "created", which the else branch writes under
        // the key "profilecreatedstatus".
        if (profileStatus == "created") {
            activity.startActivity(
                Intent(
                    activity, SavedProfileActivity::class.java
                )
            )
            activity.finish()
        } else {
            val intent = Intent(activity, ProfileActivity::class.java)
            val prefs = activity.getSharedPreferences(
                "profiledata",
                Context.MODE_PRIVATE
            )
            val editor = prefs?.edit()
            // The flag is set before the profile is actually filled in, so later clicks go to
            // SavedProfileActivity even if the editor is abandoned.
            editor?.putString("profilecreatedstatus", "created")
            editor?.apply()
            activity.startActivity(intent)
            activity.finish()
        }
    }
}

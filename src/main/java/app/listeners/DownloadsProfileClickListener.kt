package app.listeners

import android.content.Intent
import com.jalvolix.businesscardmaker.DownloadsActivity
import com.jalvolix.businesscardmaker.ProfileActivity
import com.jalvolix.businesscardmaker.SavedProfileActivity

/**
 * Opens the saved profile if one exists. Otherwise it opens the profile editor.
 */
class DownloadsProfileClickListener(val activity: DownloadsActivity) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        val profileStatus = activity.profileStatus
        // This value is compared against the literal "created", which saving a new profile writes
        // under the key "profilecreatedstatus".
        if (profileStatus == "created") {
            activity.startActivity(
                Intent(
                    activity, SavedProfileActivity::class.java
                )
            )
            // Both paths finish DownloadsActivity, so Back from either profile screen does not
            // come back to it.
            activity.finish()
        } else {
            // Any other value, including null, opens the profile editor.
            val intent = Intent(activity, ProfileActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}

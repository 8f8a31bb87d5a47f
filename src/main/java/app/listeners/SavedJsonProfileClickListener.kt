/*
 * Leaves the saved-JSON screen for the saved profile when profileCreatedStatus reads "created",
 * and for the profile editor otherwise. The activity is finished in both cases, so Back does not
 * return to it.
 */
package app.listeners

import android.content.Intent
import com.jalvolix.businesscardmaker.ProfileActivity
import com.jalvolix.businesscardmaker.SavedJSONActivity
import com.jalvolix.businesscardmaker.SavedProfileActivity

class SavedJsonProfileClickListener(val activity: SavedJSONActivity) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        if (activity.profileCreatedStatus == "created") {
            activity.startActivity(
                Intent(
                    activity, SavedProfileActivity::class.java
                )
            )
            activity.finish()
        } else {
            val intent = Intent(activity, ProfileActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}

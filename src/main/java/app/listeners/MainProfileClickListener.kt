/*
 * Opens the saved-profile screen when the activity's status reads "created", and the profile
 * editor otherwise; MainActivity is not finished, so Back returns to it.
 */
package app.listeners

import android.content.Intent
import com.jalvolix.businesscardmaker.MainActivity
import com.jalvolix.businesscardmaker.ProfileActivity
import com.jalvolix.businesscardmaker.SavedProfileActivity

class MainProfileClickListener(val activity: MainActivity) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        if (activity.profileCreatedStatus == "created") {
            activity.startActivity(
                Intent(activity, SavedProfileActivity::class.java)
            )
        } else {
            // The "created" flag is stored when the new profile is saved (TemplateChooserClickListener).
            val intent = Intent(activity, ProfileActivity::class.java)
            activity.startActivity(intent)
        }
    }
}

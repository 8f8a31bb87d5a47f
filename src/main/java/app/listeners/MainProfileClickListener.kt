package app.listeners

import android.content.Context
import android.content.Intent
import com.jalvolix.businesscardmaker.MainActivity
import com.jalvolix.businesscardmaker.ProfileActivity
import com.jalvolix.businesscardmaker.SavedProfileActivity

/**
 * Same routing as the downloads button, but MainActivity is not finished, so it stays on the back
 * stack.
 */
class MainProfileClickListener(val activity: MainActivity) : android.view.View.OnClickListener {
    override fun onClick(p0: android.view.View?) {
        if (activity.profileCreatedStatus == "created") {
            activity.startActivity(
                Intent(activity, SavedProfileActivity::class.java)
            )
        } else {
            val intent = Intent(activity, ProfileActivity::class.java)
            val prefs = activity.getSharedPreferences(
                "profiledata",
                Context.MODE_PRIVATE
            )
            val editor = prefs?.edit()
            // The "created" flag is stored as soon as the editor opens, not after the profile is
            // saved.
            editor?.putString("profilecreatedstatus", "created")
            editor?.apply()
            activity.profileCreatedStatus = "created"
            activity.startActivity(intent)
        }
    }
}

/*
 * Runs one of two actions chosen by the action code: 0 saves the edited profile and opens the
 * template chooser, and any other value runs the host's secondary callback.
 */
package app.listeners

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.jalvolix.businesscardmaker.SavedProfileActivity
import com.jalvolix.businesscardmaker.TemplateChooserActivity
import ui.ActionHost

class EditProfileClick(
    val target: KeyEvent.Callback,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Action 0 needs a SavedProfileActivity and other codes need an ActionHost; a
                // mismatched target throws ClassCastException.
                val activity = target as SavedProfileActivity
                // The fields are copied into the profile before save(), so the stored profile
                // holds the edits when the chooser reads it by "profile_id".
                activity.updateProfileFromFields()
                activity.profile?.save()
                val chooserIntent = Intent(activity, TemplateChooserActivity::class.java)
                chooserIntent.putExtra("profile_id", activity.profile?.id)
                activity.startActivity(chooserIntent)
                activity.finish()
            }
            else -> (target as ActionHost).onSecondary.invoke()
        }
    }
}

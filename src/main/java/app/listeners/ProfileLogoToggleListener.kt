/*
 * Hides the profile screen's logo and change-logo views and shows the placeholder; each !! throws
 * if that view is not yet bound.
 */
package app.listeners

import com.jalvolix.businesscardmaker.ProfileActivity

class ProfileLogoToggleListener(val activity: ProfileActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        activity.logoImage!!.visibility = android.view.View.GONE
        activity.changeLogoImage!!.visibility = android.view.View.GONE
        activity.logoPlaceholder!!.visibility = android.view.View.VISIBLE
    }
}

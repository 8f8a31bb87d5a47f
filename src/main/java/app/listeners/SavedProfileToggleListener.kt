/*
 * Hides the saved-profile screen's logo and logo-picker views and shows the placeholder; each !!
 * throws if that view is unbound.
 */
package app.listeners

import com.jalvolix.businesscardmaker.SavedProfileActivity

class SavedProfileToggleListener(val activity: SavedProfileActivity) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        activity.logoImage!!.visibility = android.view.View.GONE
        activity.logoPickerIcon!!.visibility = android.view.View.GONE
        activity.logoPlaceholder!!.visibility = android.view.View.VISIBLE
    }
}

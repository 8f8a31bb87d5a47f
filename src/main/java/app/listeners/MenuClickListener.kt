/*
 * Handles two buttons chosen by kind. Kind 0 opens the saved-JSON screen from MainActivity. Any
 * other kind builds a popup anchored below-left of the clicked view and hands it to the owner's
 * listener.
 */
package app.listeners

import android.content.Intent
import android.view.Gravity
import androidx.appcompat.widget.PopupMenu
import com.jalvolix.businesscardmaker.MainActivity
import com.jalvolix.businesscardmaker.SavedJSONActivity
import menu.MenuOwner

class MenuClickListener(val owner: Any, val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> {
                val activity = owner as MainActivity
                activity.startActivity(
                    Intent(
                        activity, SavedJSONActivity::class.java
                    )
                )
            }
            else -> {
                val menuOwner = owner as MenuOwner
                val popup = PopupMenu(v.context, v, Gravity.BOTTOM or Gravity.LEFT)
                // The listener fills the popup before show() and is told after it; with a null
                // listener an empty popup is shown.
                menuOwner.listener?.onMenuCreated(popup)
                popup.show()
                menuOwner.listener?.onMenuShown()
            }
        }
    }
}

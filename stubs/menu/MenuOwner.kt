// Stand-in for the monetization SDK's popup-menu owner used by its merged click listener.
package menu

import androidx.appcompat.widget.PopupMenu

interface MenuOwner {
    val listener: Listener?

    interface Listener {
        fun onMenuCreated(menu: PopupMenu)
        fun onMenuShown()
    }
}

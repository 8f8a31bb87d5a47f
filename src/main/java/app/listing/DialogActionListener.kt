/*
 * Click handler shared by two dialogs, with the constructor's kind choosing the action. Kind 0
 * records in preferences that the delete hint was acknowledged and closes it. Any other kind
 * finishes the activity and clears its exit ad.
 */
package app.listing

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.ExitAds
import com.jalvolix.businesscardmaker.R

class DialogActionListener(
    private val kind: Int,
    private val context: Context,
    private val dialog: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // kind picks the cast: 0 treats dialog as a Dialog, and any other value as ExitAds. A
        // mismatched object throws ClassCastException.
        when (kind) {
            0 -> {
                val d = dialog as Dialog
                // The preference file and key must match the ones SavedJsonAdapter's holders read,
                // or the hint keeps reappearing.
                val prefs = context.getSharedPreferences("deletenotification", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putString("deletenotificationstatus", "shown")
                editor.apply()
                d.dismiss()
            }
            else -> {
                val act = context as Activity
                val ad = dialog as ExitAds
                act.finish()

                act.findViewById<ViewGroup>(R.id.exit_ad_container).removeAllViews()
                ad.exitAdShown = false
            }
        }
    }
}

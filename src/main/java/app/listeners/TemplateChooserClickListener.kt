/*
 * Kind 0 saves the edited profile, stores "created" under profilecreatedstatus in the profiledata
 * preferences, and moves on to choosing a template. Any other kind only dismisses the rating
 * dialog.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import com.jalvolix.businesscardmaker.ProfileActivity
import com.jalvolix.businesscardmaker.TemplateChooserActivity
import rate.RateDialogFragment

class TemplateChooserClickListener(val owner: Any, val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> {
                val act = owner as ProfileActivity
                // Fields are copied into the profile before save() so the stored row holds the
                // screen's current values.
                act.copyFieldsToProfile()
                act.profile?.save()
                act.getSharedPreferences("profiledata", Context.MODE_PRIVATE).edit()
                    .putString("profilecreatedstatus", "created").apply()
                act.startActivity(
                    Intent(
                        act, TemplateChooserActivity::class.java
                    )
                )
                act.finish()
            }
            else -> (owner as RateDialogFragment).dismissAllowingStateLoss()
        }
    }
}

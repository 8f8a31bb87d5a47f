/*
 * Serves two roles chosen by kind. Kind 0 deletes the profile's logo file and restarts the profile
 * screen. Any other kind records a negative rating answer and closes the rating dialog. owner must
 * be the type that kind expects, or the cast throws.
 */
package app.listeners

import com.jalvolix.businesscardmaker.ProfileActivity
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import rate.RateDialogFragment
import session.AppSession
import java.io.File
import java.util.Locale

class LogoRemoveOrRateListener(val owner: Any, val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> {
                val act = owner as ProfileActivity
                val photosDir = File(act.filesDir, "Photos")
                // The logo file is named after the profile id, so id 7 gives Photos/7.png; a null
                // profile formats as null.png.
                val oldFile = File(photosDir, String.format(Locale.US, "%d.png", act.profile?.id))
                oldFile.delete()
                val request = Picasso.get().load(oldFile)
                request.memoryPolicy(MemoryPolicy.NO_CACHE)
                request.networkPolicy(NetworkPolicy.NO_CACHE)
                // Invalidating drops Picasso's cached copy, so the restarted screen cannot show
                // the deleted image from memory.
                Picasso.get().invalidate(oldFile)
                act.profile?.logo = ""
                act.copyFieldsToProfile()
                act.finish()
                act.overridePendingTransition(0, 0)
                act.startActivity(act.intent)
                act.overridePendingTransition(0, 0)
            }
            else -> {
                val dialog = owner as RateDialogFragment
                val editor = AppSession.get().store.preferences.edit()
                editor.putString("rate_intent", "negative")
                editor.apply()
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}

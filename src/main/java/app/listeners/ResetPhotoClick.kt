/*
 * Action 0 removes a saved profile's logo and reloads the screen; any other action runs the host's
 * primary callback. The logo file is deleted, Picasso's cache entry for it is cleared, the
 * profile's logo is emptied and saved, and the activity restarts with its own intent so the views
 * show no logo.
 */
package app.listeners

import android.view.KeyEvent
import android.view.View
import com.jalvolix.businesscardmaker.SavedProfileActivity
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import ui.ActionHost
import java.io.File
import java.util.Locale

class ResetPhotoClick(
    val target: KeyEvent.Callback,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // A target that is not a SavedProfileActivity throws ClassCastException, and a
                // null profile throws at profile!! before any file is touched.
                val activity = target as SavedProfileActivity
                val photosDir =
                    File(
                        activity.filesDir,
                        "Photos",
                    )
                // The logo is the file in Photos that the profile's logo Uri names (a random name
                // given when the crop was copied).
                val logoFile =
                    File(
                        photosDir,
                        android.net.Uri.parse(activity.profile!!.logo).lastPathSegment,
                    )
                logoFile.delete()
                val request =
                    Picasso
                        .get()
                        .load(logoFile)
                request.memoryPolicy(MemoryPolicy.NO_CACHE)
                request.networkPolicy(NetworkPolicy.NO_CACHE)
                // Without this invalidation Picasso could keep serving the deleted logo from its
                // memory cache after the reload.
                Picasso.get().invalidate(logoFile)
                // The empty string is stored as the logo, and save() persists it before the screen
                // restarts.
                activity.profile?.logo = ""
                activity.profile?.save()

                // finish() followed by startActivity(activity.intent) rebuilds the screen from the
                // same intent; the two overridePendingTransition(0, 0) calls turn off the exit and
                // enter animations so the reload looks instant.
                activity.finish()
                activity.overridePendingTransition(0, 0)
                activity.startActivity(activity.intent)
                activity.overridePendingTransition(0, 0)
            }
            else -> (target as ActionHost).onPrimary.invoke()
        }
    }
}

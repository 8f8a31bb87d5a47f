/*
 * Flips the activity's requested orientation when the dialog button is pressed: a portrait screen
 * is locked to landscape, and any other current orientation, including square or undefined, is
 * locked to portrait.
 */
package app.listeners

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import com.jalvolix.businesscardmaker.ContentActivity

class OrientationToggleClick(
    val activity: ContentActivity,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

        activity.requestedOrientation =
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

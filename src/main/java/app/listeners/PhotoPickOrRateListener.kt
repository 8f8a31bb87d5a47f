/*
 * Serves two roles chosen by kind. Kind 0 opens an image chooser from the profile screen, and the
 * picked image comes back to ProfileActivity under its PICK_IMAGE_REQUEST_CODE. Any other kind
 * handles a positive rating answer.
 */
package app.listeners

import android.content.Intent
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import com.jalvolix.businesscardmaker.ProfileActivity
import com.jalvolix.businesscardmaker.R
import kotlinx.coroutines.launch
import rate.RateDialogFragment
import relaunch.relaunchSync
import session.AppSession

class PhotoPickOrRateListener(val owner: Any, val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> {
                val act = owner as ProfileActivity
                val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
                getContentIntent.type = "image/*"
                val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickIntent.type = "image/*"
                val chooserIntent = Intent.createChooser(getContentIntent, act.getString(R.string.select_image))
                // The chooser lists GET_CONTENT handlers and adds the gallery pick intent as an
                // extra initial option, so both sources appear in one list.
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<android.os.Parcelable>(pickIntent))
                act.startActivityForResult(chooserIntent, act.PICK_IMAGE_REQUEST_CODE)
            }
            else -> {
                val dialog = owner as RateDialogFragment
                val activity = dialog.requireActivity()
                // A missing arguments bundle or a missing key both count as false.
                val relaunch = dialog.arguments?.getBoolean("from_relaunch", false) ?: false
                // relaunchSync runs in the activity's lifecycle scope rather than the dialog's, so
                // it keeps going after the dismissal below and is cancelled only when the activity
                // is destroyed.
                activity.lifecycleScope.launch { relaunchSync(activity, relaunch) }
                val editor = AppSession.get().store.preferences.edit()
                editor.putString("rate_intent", "positive")
                editor.apply()
                AppSession.get().events.logEvent("Rate_us_positive")
                dialog.rated = true
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}

// Stand-in for the monetization SDK's rating prompt controller: it shows the plain
// rate.RateDialogFragment; the rate mode and rate-on-exit switch come from config.RemoteConfig.
package rating

import android.app.Activity
import android.content.SharedPreferences
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import config.RemoteConfig
import core.RateAction
import rate.RateDialogFragment

class RateController(val remoteConfig: RemoteConfig, val settings: SharedPreferences) {
    enum class Mode { ALL, VALIDATE_INTENT, NONE }

    companion object {
        const val TAG = "rate_dialog"

        /** Shows the rating prompt; when it closes, action runs. */
        @JvmStatic
        fun askForRating(activity: Activity, action: RateAction) {
            val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return action.run()
            RateDialogFragment().also { it.onClosed = action }.show(manager, TAG)
        }

        @JvmStatic
        fun showRateDialog(manager: FragmentManager, theme: Int, fromRelaunch: Boolean, listener: Any?) {
            RateDialogFragment().also { it.arguments = bundleOf("from_relaunch" to fromRelaunch) }.show(manager, TAG)
        }
    }
}

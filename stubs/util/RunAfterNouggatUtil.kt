// Stand-in for the monetization SDK's end-of-onCreate hook (an install/update check); there is no
// SDK service to ask here, so it does nothing.
package util

import android.app.Activity

object RunAfterNouggatUtil {
    @JvmStatic
    fun requestInstallCheck(activity: Activity) {}
}

// Stand-in for the monetization SDK's activity helpers: opens a URL in a viewer activity.
package util

import android.app.Activity
import android.content.Intent
import android.net.Uri

object ActivityActions {
    @JvmStatic
    fun open(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

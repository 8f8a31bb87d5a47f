// Stand-in for an obfuscated monetization SDK hook called at the end of onCreate; no SDK here, so
// it does nothing.
package m4

import android.app.Activity

object a_2 {
    @JvmStatic
    fun d(activity: Activity) {}
}

// Stand-in for the monetization SDK's premium offer; it opens the same purchase stand-in.
package offering

import android.app.Activity
import purchase.Billing

object PremiumOffering {
    @JvmStatic
    fun show(activity: Activity, source: String, theme: Int) = Billing.launch(activity, source, theme)
}

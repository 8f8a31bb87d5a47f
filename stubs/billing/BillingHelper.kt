// Stand-in for the monetization SDK's billing helper: purchases read the shared premium flag
// (TeldeZa.isPremium, unpaid by default); binding an activity to the billing service does nothing.
package billing

import android.app.Activity
import teldeza.init.TeldeZa

object BillingHelper {
    @JvmStatic
    fun hasPurchased(): Boolean = TeldeZa.getInstance().isPremium

    @JvmStatic
    fun bind(activity: Activity) {}
}

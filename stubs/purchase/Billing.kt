// Stand-in for the monetization SDK's purchase screen. No billing service is reachable here, so
// nothing can be bought: the call leaves the premium flag (TeldeZa.isPremium) unpaid.
package purchase

import android.app.Activity
import android.widget.Toast
import com.jalvolix.businesscardmaker.R

object Billing {
    @JvmStatic
    fun launch(activity: Activity, source: String, theme: Int) {
        Toast.makeText(activity, R.string.billing_unavailable, Toast.LENGTH_SHORT).show()
    }
}

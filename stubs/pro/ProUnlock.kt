// Stand-in for the monetization SDK's pro-unlock check: reads the shared premium flag
// (TeldeZa.isPremium); the per-screen setup has nothing to do here.
package pro

import android.app.Activity
import teldeza.init.TeldeZa

object ProUnlock {
    @JvmStatic
    fun isUnlocked(): Boolean = TeldeZa.getInstance().isPremium

    @JvmStatic
    fun setup(activity: Activity) {}
}

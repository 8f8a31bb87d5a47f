// Stand-in for the monetization SDK's analytics module: a plain recorder, nothing is sent anywhere.
package teldeza

import ads.nativead.AdManager
import android.os.Bundle

class Analytics {
    val events = mutableListOf<Bundle>()

    fun track(event: Bundle) {
        events.add(event)
    }

    fun setExitAdTracker(type: AdManager.AdType, placement: String) {
        track(Bundle().apply { putString("ad_type", type.name); putString("placement", placement) })
    }
}

// Stand-in for the monetization SDK's share-completion receiver: the share chooser broadcasts to
// it once a target is picked; it shows the SDK ad (TeldeZa.showAd) and unregisters itself.
package share

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import teldeza.init.TeldeZa

class ShareReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        synchronized(lock) {
            if (registeredReceiver === this) {
                context.applicationContext.unregisterReceiver(this)
                registeredReceiver = null
            }
        }
        TeldeZa.getInstance().showAd()
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var actionName: String? = null

        @JvmField
        var registeredReceiver: ShareReceiver? = null
    }
}

// Stand-in for the monetization SDK's follow-up of the rate-on-exit prompt: once the prompt is
// closed, the activity leaves if the exit policy says so.
package core

import android.app.Activity

class RateAction(val activity: Activity, val app: App) : Runnable {
    override fun run() {
        if (app.exitPolicy.shouldFinish(activity)) activity.finish()
    }
}

// Stand-in for the monetization SDK's relaunch step after a positive rating; there is no SDK
// flow to resume here, so it returns at once.
package relaunch

import androidx.fragment.app.FragmentActivity

suspend fun relaunchSync(activity: FragmentActivity, fromRelaunch: Boolean) {}

/*
 * Closes the exit ad on tap. The whole exit view fades out over 500 ms and is then hidden, and 200
 * ms later the ad container slides down and hands off to AdLoadAnimatorListener when the slide
 * ends.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class ExitAdCloseListener(
    private val container: ViewGroup,
    private val exitAds: ExitAds,
    private val adContainer: ViewGroup,
    private val activity: Activity,
    private val isNative: Boolean,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // hide entire exit view
        container.animate()
            .alpha(0f)
            .setDuration(500)
            .setListener(HideOnAnimationEndListener(container))
            .start()

        // Cleared at tap time, before either animation finishes.
        exitAds.exitAdShown = false

        // hide ad container
        adContainer.animate()
            .translationY(container.height.toFloat())
            .setStartDelay(200)
            .setDuration(500)
            .setInterpolator(FastOutSlowInInterpolator())
            .setListener(AdLoadAnimatorListener(activity, adContainer, exitAds, isNative))
            .start()
    }
}

/*
 * Once an animation ends, clears the activity's ad container and hides the given container. It
 * reserves a 250dp minimum height, asks ExitAds to load an ad when the activity's lifecycle
 * allows, and shows a close-progress view.
 */
package app.ads

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvolix.businesscardmaker.R

class AdLoadAnimatorListener(val activity: Activity,val container: ViewGroup, val exitAds: ExitAds, val isNative: Boolean):AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val layoutAds = activity.findViewById<ViewGroup>(R.id.ad_container)
        layoutAds.removeAllViews()
        container.visibility = View.GONE
        // The 250dp height is converted to pixels for the current screen density and then
        // truncated. At a density of 2.0 this gives 500.
        layoutAds.minimumHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            250.0f,
            activity.resources.displayMetrics
        ).toInt()
        // Loading only starts once the activity's lifecycle has reached CREATED
        if(activity is LifecycleOwner){
            // This coroutine runs in the activity's lifecycleScope, so it is cancelled if the
            // activity is destroyed before loadAd finishes.
            activity.lifecycleScope.launchWhenCreated {
                exitAds.loadAd(activity, isNative)
            }
        }

        // The progress view is shown even when the activity is not a LifecycleOwner and no load
        // was started.
        val closeProgress = activity.findViewById<View>(R.id.ph_ad_close_progress)
        closeProgress.visibility = View.VISIBLE
    }
}

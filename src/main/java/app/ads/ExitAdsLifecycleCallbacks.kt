/*
 * On each activity resume, checks whether exit ads still apply and, for the configured main
 * activity, sets up and preloads the exit ad. The first pass inflates the exit view and the ad
 * container into android.R.id.content. Later resumes reuse them and reload only when the ad
 * container is empty. A native ad is preloaded through ExitAds and stored in its exitAdContainer,
 * and the container's minimum height is matched to the ad view once that view's size is known.
 */
package app.ads

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.b_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvolix.businesscardmaker.R
import teldeza.init.TeldeZa
import util.ActivityLifecycleCallbacksAdapter

class ExitAdsLifecycleCallbacks(private val exitAds: ExitAds) : ActivityLifecycleCallbacksAdapter() {
    override fun onActivityResumed(activity: Activity) {
        if (!ExitAds.shouldShowExitAds()) {
            // Unregisters the callbacks stored in ExitAds, so later resumes stop only if that
            // field holds the registered instance.
            exitAds.application.unregisterActivityLifecycleCallbacks(exitAds.lifecycleCallbacks)
            return
        }

        // Matches the exact main activity class, not subclasses, and needs a lifecycle scope.
        if (activity::class.java == TeldeZa.getInstance().configuration.appConfig.mainActivityClass && activity is LifecycleOwner) {
            // Waits until the activity is at least created, so its content view exists.
            activity.lifecycleScope.launchWhenCreated {
                val container = activity.findViewById<ViewGroup>(android.R.id.content)

                // inflate exit ad container
                val isFirstLoad = if (container.findViewById<View>(R.id.exit_container) == null) {
                    val adContainer = LayoutInflater.from(activity).inflate(R.layout.core_ads_exit_ad, container, false)
                    val exitView = LayoutInflater.from(activity).inflate(R.layout.core_ads_exit_ad_view, container, false)
                    // The exit view is added first, so the ad container draws on top of it.
                    container.addView(exitView)
                    container.addView(adContainer)
                    ViewCompat.setOnApplyWindowInsetsListener(adContainer, b_2(adContainer))
                    true
                } else { // exit ad already in view hierarchy
                    // An existing but empty ad container counts as a first load; one that already
                    // holds a view does not.
                    container.findViewById<ViewGroup>(R.id.ad_container).childCount == 0
                }

                // nothing to do if the ad container already has content
                if (!isFirstLoad) return@launchWhenCreated

                // preload exit ad
                val adContainer = activity.findViewById<ViewGroup>(R.id.ad_container)
                // Only preloads; the view is not added to the container here.
                val containerExit = exitAds.loadNativeExitAd(activity, adContainer, false)
                exitAds.exitAdContainer = if (containerExit?.exitView != null) containerExit else null

                val adGroup: ViewGroup? = activity.findViewById(R.id.ad_container)

                // center view in container
                (exitAds.exitAdContainer?.exitView?.layoutParams as FrameLayout.LayoutParams?)?.gravity = Gravity.CENTER

                // match ad container height to the ad view
                val view = exitAds.exitAdContainer?.exitView
                if (view != null) {
                    // A view with a settled size is measured at once; otherwise the height is read
                    // after its next layout.
                    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                        adGroup?.minimumHeight = view.height
                    } else {
                        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // One-shot: removed on the first layout so that later layouts do
                                // not keep changing the minimum height.
                                v.removeOnLayoutChangeListener(this)
                                adGroup?.minimumHeight = v.height
                            }
                        })
                    }
                }

            }
        }
    }
}

/*
 * Sets the given container to GONE when an animation ends, so the faded exit view leaves the
 * layout.
 */
package app.ads

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import androidx.core.view.isVisible

class HideOnAnimationEndListener(private val container: ViewGroup) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        container.isVisible = false
    }
}

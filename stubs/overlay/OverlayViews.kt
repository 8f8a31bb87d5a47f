// Stand-in for the transition library's overlay helper (renamed): a copy of a view drawn in the scene root's overlay.
package overlay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.transition.Transition

object OverlayViews {
    /** An image of [view], placed in [sceneRoot]'s overlay at the given location on screen. */
    @JvmStatic
    fun create(view: View, sceneRoot: ViewGroup, transition: Transition, location: IntArray): View {
        val copy = ImageView(view.context)
        if (view.width > 0 && view.height > 0) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            copy.setImageBitmap(bitmap)
        }
        val rootLocation = IntArray(2)
        sceneRoot.getLocationOnScreen(rootLocation)
        copy.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
        val left = location[0] - rootLocation[0]
        val top = location[1] - rootLocation[1]
        copy.layout(left, top, left + view.width, top + view.height)
        sceneRoot.overlay.add(copy)
        return copy
    }
}

// Stand-in for DivKit's state layout (renamed): a FrameLayout that knows its state path.
package widget

import android.content.Context
import android.widget.FrameLayout
import state.StatePath

open class StateLayout(context: Context) : FrameLayout(context) {
    var path: StatePath? = null
}

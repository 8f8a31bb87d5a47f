// Stand-in for an SDK's item view (R8-renamed); Holder keeps the parts one item is bound with.
package widget

import android.view.ViewGroup
import androidx.constraintlayout.core.state.a_2
import com.applovin.exoplayer2.h.m0_2

class ItemView {
    open class Holder(
        @JvmField val foregroundContainer: ViewGroup?,
        @JvmField val params: a_2?,
        @JvmField val observer: m0_2?
    )
}

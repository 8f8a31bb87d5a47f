// Stand-in for an SDK's item view holder (R8-renamed).
package widget

import android.view.ViewGroup
import androidx.constraintlayout.core.state.a_2
import com.applovin.exoplayer2.h.m0_2

class ExtendedHolder(foregroundContainer: ViewGroup?, params: a_2?, observer: m0_2?) :
    ItemView.Holder(foregroundContainer, params, observer)

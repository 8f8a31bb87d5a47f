// Stand-in for an SDK's custom layout view (R8-renamed): a plain FrameLayout.
package widgets

import android.content.Context
import android.widget.FrameLayout

class CustomLayout(context: Context) : FrameLayout(context)

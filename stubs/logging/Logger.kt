// Stand-in for the OMID SDK's logger (renamed), over android.util.Log.
package logging

import android.util.Log

object Logger {
    @JvmStatic
    fun log(message: String) {
        Log.i("OMIDLIB", message)
    }
}

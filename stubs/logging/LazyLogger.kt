// Stand-in for the monetization SDK's lazily created tagged logger, written over android.util.Log.
package logging

import android.util.Log
import kotlin.reflect.KProperty

class LazyLogger(private val tag: String) {
    private val logger by lazy { TagLogger(tag) }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): TagLogger = logger

    class TagLogger(private val tag: String) {
        /** Logs an error message. */
        fun b(message: String) {
            Log.e(tag, message)
        }

        /** Logs a throwable at error level. */
        fun c(error: Throwable) {
            Log.e(tag, error.message, error)
        }
    }
}

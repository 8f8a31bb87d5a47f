// Stand-in for kotlinx.coroutines' fallback exception handling under its R8 name: the thread's uncaught-exception handler.
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

object b0 {
    @JvmStatic
    fun a(context: CoroutineContext, exception: Throwable) {
        // The context is ignored here; kotlinx.coroutines' fallback first passes it to its
        // service-loaded exception handlers.
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
    }
}

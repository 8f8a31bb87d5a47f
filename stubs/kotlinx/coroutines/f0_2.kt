// Stand-in for a kotlin exceptions helper under its R8 name: addSuppressed.
package kotlinx.coroutines

object f0_2 {
    @JvmStatic
    fun c(exception: Throwable, suppressed: Throwable) {
        // Passing the same throwable twice throws IllegalArgumentException here; Kotlin's
        // addSuppressed skips self-suppression instead.
        exception.addSuppressed(suppressed)
    }
}

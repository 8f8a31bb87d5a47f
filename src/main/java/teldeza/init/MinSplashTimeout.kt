package teldeza.init

import app.core.AppUtils

object MinSplashTimeout {
    /**
     * Always returns true, and only once the 1500 ms delay ends.
     */
    suspend operator fun invoke(): Boolean {
        // Minimum splash duration in milliseconds
        AppUtils.delay(1500L)
        return true
    }
}

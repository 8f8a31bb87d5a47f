// Stand-in for the SDK's AdMob listener (R8-renamed): passes a failure on and ends the load's wait.
package y9

import android.app.Application
import ads.nativead.AdListener
import ads.nativead.LoadAdError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import xa.AdResult

class AdMobAdListener(
    private val continuation: CancellableContinuation<*>,
    private val listener: AdListener,
    private val application: Application,
) : AdListener() {
    @Suppress("UNCHECKED_CAST")
    override fun onAdFailedToLoad(error: LoadAdError) {
        listener.onAdFailedToLoad(error)
        if (continuation.isActive) {
            (continuation as CancellableContinuation<Any?>).resume(AdResult.Error<Nothing>(IllegalStateException(error.message)))
        }
    }
}

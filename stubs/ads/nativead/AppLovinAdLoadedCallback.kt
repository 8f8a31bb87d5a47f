// Stand-in for the SDK's MAX native load callback: hands the outcome to the caller's continuation once.
package ads.nativead

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import xa.AdResult
import z9.NativeAdData

class AppLovinAdLoadedCallback(private val continuation: CancellableContinuation<AdResult<NativeAdData>>) {
    fun onResult(result: AdResult<NativeAdData>) {
        if (continuation.isActive) continuation.resume(result)
    }
}

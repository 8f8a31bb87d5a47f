// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): whether the platform can render video.
package com.google.android.gms.internal.ads

object vq1 {
    @JvmStatic
    fun a(): Boolean = true
}

// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a releasable resource.
package com.google.android.gms.internal.ads

open class ro0 {
    var released = false

    fun Q() {
        released = true
    }
}

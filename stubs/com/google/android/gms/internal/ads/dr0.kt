// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a single-argument callback.
package com.google.android.gms.internal.ads

interface dr0 {
    fun a(x: Any?)
}

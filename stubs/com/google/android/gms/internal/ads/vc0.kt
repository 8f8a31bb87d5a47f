// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): an extractor holder.
package com.google.android.gms.internal.ads

object vc0 {
    @JvmField val x = Any()
}

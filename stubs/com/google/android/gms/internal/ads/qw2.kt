// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): an extractor-factory holder.
package com.google.android.gms.internal.ads

object qw2 {
    @JvmField val a = Any()
}

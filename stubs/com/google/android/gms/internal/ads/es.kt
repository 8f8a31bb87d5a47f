// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a logging flag.
package com.google.android.gms.internal.ads

object es {
    @JvmField val a = jr("gads:sdk_logging:enabled", false)
}

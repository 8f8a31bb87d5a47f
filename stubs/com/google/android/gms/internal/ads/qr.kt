// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): the video-renderer flags.
package com.google.android.gms.internal.ads

object qr {
    @JvmField val b = jr("gads:video:renderer_b", false)
    @JvmField val c = jr("gads:video:renderer_c", false)
    @JvmField val d = jr("gads:video:renderer_d", false)
    @JvmField val e = jr("gads:video:renderer_e", false)
}

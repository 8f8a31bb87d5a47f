// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): the ads flags read by the display-mode and renderer helpers.
package com.google.android.gms.internal.ads

object oq {
    @JvmField val i4 = jr("gads:video:mode_c", false)
    @JvmField val h4 = jr("gads:video:mode_a", false)
    @JvmField val R6 = jr("gads:video:content_url_pattern", "")
}

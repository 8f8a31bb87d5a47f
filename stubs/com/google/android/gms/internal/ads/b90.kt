// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): the video display modes.
package com.google.android.gms.internal.ads

object b90 {
    @JvmField val a = a90("a")
    @JvmField val c = a90("c")
    @JvmField val e = a90("e")
}

// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a JS session with its event registry.
package com.google.android.gms.internal.ads

interface dz {
    val c: Registry

    interface Registry {
        fun k(name: String, handler: hw)
    }
}

// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a JS session with its handler registrations.
package com.google.android.gms.internal.ads

interface ez {
    val d: MutableCollection<Any?>
}

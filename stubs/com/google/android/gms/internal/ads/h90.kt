// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a JS session that can be ended.
package com.google.android.gms.internal.ads

interface h90 {
    fun a(session: Any?)
}

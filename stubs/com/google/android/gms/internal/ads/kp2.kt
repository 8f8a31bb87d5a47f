// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a rewarded-ad callback.
package com.google.android.gms.internal.ads

interface kp2 {
    fun zza_3()
}

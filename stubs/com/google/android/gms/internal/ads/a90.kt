// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a video display mode.
package com.google.android.gms.internal.ads

class a90(val name: String)

// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a handler with its variant.
package com.google.android.gms.internal.ads

class lf0(val variant: Int)

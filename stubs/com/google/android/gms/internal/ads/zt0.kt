// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a sanitizer with its variant.
package com.google.android.gms.internal.ads

class zt0(val variant: Int)

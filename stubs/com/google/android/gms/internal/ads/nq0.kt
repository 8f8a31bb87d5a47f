// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a default value holder.
package com.google.android.gms.internal.ads

class nq0(val value: Int)

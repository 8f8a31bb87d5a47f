// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a processor.
package com.google.android.gms.internal.ads

class l01

// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a marker interface.
package com.google.android.gms.internal.ads

interface bf2

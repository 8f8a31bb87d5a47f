// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a video renderer.
package com.google.android.gms.internal.ads

interface oq1

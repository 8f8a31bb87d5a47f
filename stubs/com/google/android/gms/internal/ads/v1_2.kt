// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a media extractor.
package com.google.android.gms.internal.ads

class v1_2 : nw2

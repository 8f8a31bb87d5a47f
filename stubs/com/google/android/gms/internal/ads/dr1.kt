// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): the disabled video renderer.
package com.google.android.gms.internal.ads

class dr1 : oq1

// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): an extractor factory.
package com.google.android.gms.internal.ads

import android.net.Uri

interface rw2 {
    fun c(uri: Uri?, map: Map<*, *>?): Array<nw2>
}

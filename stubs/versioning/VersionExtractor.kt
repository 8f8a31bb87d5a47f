// Stand-in for an SDK's version-extractor interface (R8-renamed): reads a version value from a Context.
package versioning

import android.content.Context

fun interface VersionExtractor {
    fun extract(p: Context): String
}

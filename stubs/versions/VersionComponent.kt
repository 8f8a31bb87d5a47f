// Stand-in for an SDK's library-version component (R8-renamed); Extractor reads a version value from a Context.
package versions

import android.content.Context

class VersionComponent {
    fun interface Extractor {
        fun getInstallerSource(context: Context): String
    }
}

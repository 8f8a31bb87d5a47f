// Stand-in for the OMID SDK's debug switch (R8-renamed); release builds have it off.
package t6

object DebugFlags {
    const val DEBUG = false
}

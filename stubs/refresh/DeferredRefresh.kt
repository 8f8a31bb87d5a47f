// Stand-in for an SDK's deferred refresh (R8-renamed): perform() runs the refresh action; pending marks a requested one.
package refresh

class DeferredRefresh(private val action: Runnable) {
    var pending: Boolean = false

    fun perform() = action.run()
}

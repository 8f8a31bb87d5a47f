// Stand-in for an SDK's completion handler (R8-renamed); Listener is told when a task finishes.
package completion

class CompletionHandler {
    fun interface Listener {
        fun finish(some: Boolean)
    }
}

// Stand-in for an SDK's work host (R8-renamed): holds the queue of entries waiting to run.
package work

class WorkHost {
    @JvmField val queue: MutableList<Any> = ArrayList()
}

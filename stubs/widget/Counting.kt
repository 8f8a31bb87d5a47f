// Stand-in for an SDK's counting helper (R8-renamed); Provider reports a count.
package widget

class Counting {
    fun interface Provider {
        fun count(): Int
    }
}

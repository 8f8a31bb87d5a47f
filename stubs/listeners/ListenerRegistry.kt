// Stand-in for an SDK's listener registry (R8-renamed); Attacher receives a listener to attach.
package listeners

class ListenerRegistry {
    fun interface Attacher {
        fun attach(listener: Listener)
    }
}

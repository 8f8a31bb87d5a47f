// Stand-in for an SDK dispatcher (R8-renamed); only its callback type is used.
package callbacks

class Dispatcher {
    interface Callback {
        fun run()
    }
}

// Stand-in for an SDK's cursor store (R8-renamed); Transform maps a query cursor to a result.
package app.validation

class CursorStore {
    fun interface Transform {
        fun apply(o: Any): Any
    }
}

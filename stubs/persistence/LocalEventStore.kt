// Stand-in for an SDK's local event store (R8-renamed); CursorFunction maps a query cursor to a result.
package persistence

class LocalEventStore {
    fun interface CursorFunction<T, U> {
        fun apply(input: T): U
    }
}

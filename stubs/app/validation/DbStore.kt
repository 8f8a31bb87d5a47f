// Stand-in for the transport SDK's SQLite event store (renamed); only its row-function interface is used.
package app.validation

class DbStore {
    interface Function {
        fun apply(input: Any): Any?
    }
}

// Stand-in for an SDK's SQL store (R8-renamed); Function maps a database object to a result.
package persistence

class SqlStore {
    fun interface Function {
        fun apply(input: Any): Any
    }
}

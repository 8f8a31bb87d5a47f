// Stand-in for an SDK's SQLite event store helpers (R8-renamed): Function runs against a database,
// withCursor maps a cursor and always closes it.
package store

import android.database.Cursor
import persistence.LocalEventStore

object EventStore {
    fun interface Function {
        fun apply(input: Any): Any
    }

    @JvmStatic
    fun withCursor(cursor: Cursor, function: LocalEventStore.CursorFunction<Any, Any>): Any {
        try {
            return function.apply(cursor)
        } finally {
            cursor.close()
        }
    }
}

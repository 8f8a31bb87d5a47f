/*
 * Yields a File's last-modified time; a non-File argument throws ClassCastException.
 */
package app.listeners

import java.io.File

class LastModifiedFunction : java.util.function.ToLongFunction<Any> {
    override fun applyAsLong(f: Any): Long {
        return (f as File).lastModified()
    }
}

// Stand-in for a minified SDK value validator interface.
package d9

interface v<T> {
    fun c(o: T): Boolean
}

// Stand-in for a minified SDK list validator interface.
package d9

interface j_2<T> {
    fun isValid(list: List<T>): Boolean
}

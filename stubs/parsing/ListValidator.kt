// Stand-in for an SDK's list-validator interface (R8-renamed, not served by any registry).
package parsing

fun interface ListValidator {
    fun isValid(list: List<*>): Boolean
}

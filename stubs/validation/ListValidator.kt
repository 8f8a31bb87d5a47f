// Stand-in for an SDK's list-validator interface (R8-renamed, not served by any registry).
package validation

fun interface ListValidator {
    fun isValid(list: List<*>): Boolean
}

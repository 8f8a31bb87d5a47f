// Stand-in for an SDK's list-check interface (R8-renamed, not served by any registry).
package validation

interface ListCheck {
    fun isValid(list: List<*>): Boolean
}

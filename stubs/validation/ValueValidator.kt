// Stand-in for an SDK's value-validator interface (R8-renamed, not served by any registry).
package validation

fun interface ValueValidator {
    fun validateValue(value: Any?): Boolean
}

// Stand-in for an SDK's value-validator interface (R8-renamed, not served by any registry).
// Some callers name the check `accepts`, one calls it `isValid`: both are the same check.
package parsing

fun interface ValueValidator {
    fun accepts(value: Any): Boolean

    fun isValid(value: Any): Boolean = accepts(value)
}

// Stand-in for an SDK's value-validator interface (R8-renamed, not served by any registry).
package validators

fun interface ValueValidator {
    fun accepts(value: Any?): Boolean
}

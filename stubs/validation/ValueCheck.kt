// Stand-in for an SDK's value-check interface (R8-renamed, not served by any registry).
package validation

interface ValueCheck {
    fun accepts(obj: Any?): Boolean
}

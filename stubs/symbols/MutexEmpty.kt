// Stand-in for kotlinx.coroutines' Mutex state holder `Empty` (private in the library, so the JVM
// refuses access to it from another package): the lock state it wraps.
package symbols

class Empty(@JvmField val locked: Any) {
    override fun toString(): String = "Empty[$locked]"
}

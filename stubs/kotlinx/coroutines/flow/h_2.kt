// Stand-in for a kotlinx.coroutines flow internal under its R8 name: the default key selector and equivalence of distinctUntilChanged.
package kotlinx.coroutines.flow

object h_2 {
    @JvmField
    val a_5: (Any?) -> Any? = { it }

    @JvmField
    val b_4: (Any?, Any?) -> Boolean = { old, new -> old == new }
}

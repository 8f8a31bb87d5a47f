// Stand-in for kotlinx.coroutines' system-properties holder under its R8 name.
package kotlinx.coroutines.internal

object u_2 {
    @JvmField
    val a: Int = Runtime.getRuntime().availableProcessors()
}

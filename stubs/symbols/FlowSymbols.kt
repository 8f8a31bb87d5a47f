// Stand-in for kotlinx.coroutines' flow symbols (renamed): the "no value yet" marker.
package symbols

object FlowSymbols {
    @JvmField
    val nullMarker = Any()
}

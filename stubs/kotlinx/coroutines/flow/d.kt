// Stand-in for a kotlinx.coroutines flow internal under its R8 name: distinctUntilChanged: drops values equivalent to the previous one.
package kotlinx.coroutines.flow

import symbols.FlowSymbols

class d(private val upstream: Flow<Any?>) : Flow<Any?> {
    @JvmField
    val d: (Any?) -> Any? = h_2.a_5

    @JvmField
    val e: (Any?, Any?) -> Boolean = h_2.b_4

    override suspend fun collect(collector: FlowCollector<Any?>) {
        var previousKey: Any? = FlowSymbols.nullMarker
        upstream.collect { value ->
            val key = d(value)
            if (previousKey === FlowSymbols.nullMarker || !e(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}

// Stand-in for a kotlinx.coroutines flow internal under its R8 name: the collector of first(): keeps the first value and aborts the flow.
package kotlinx.coroutines.flow

import flowcontrol.FlowAbortException
import kotlin.jvm.internal.Ref

class i_2(private val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        throw FlowAbortException(this)
    }
}

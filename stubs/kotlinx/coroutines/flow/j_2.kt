// Stand-in for a kotlinx.coroutines flow internal under its R8 name: the collector of first(predicate): keeps the first matching value and aborts the flow.
package kotlinx.coroutines.flow

import flowcontrol.FlowAbortException
import kotlin.jvm.internal.Ref
import teldeza.init.InitCompletePredicate

class j_2(private val predicate: InitCompletePredicate, private val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value as Boolean)) {
            result.element = value
            throw FlowAbortException(this)
        }
    }
}

// Stand-in for a kotlinx.coroutines flow internal under its R8 name: a flow.
package kotlinx.coroutines.flow

typealias p_2 = Flow<Any?>

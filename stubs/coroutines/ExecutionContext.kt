// Stand-in for kotlin's CoroutineContext under its renamed name.
package coroutines

typealias ExecutionContext = kotlin.coroutines.CoroutineContext

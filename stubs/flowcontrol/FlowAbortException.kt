// Stand-in for kotlinx.coroutines' AbortFlowException (renamed): ends a collection early, naming its collector.
package flowcontrol

/**
 * This stub keeps its stack trace, unlike kotlinx.coroutines' AbortFlowException, which drops it
 * outside debug mode.
 */
class FlowAbortException(val owner: Any) : java.util.concurrent.CancellationException("Flow was aborted, no more elements needed")

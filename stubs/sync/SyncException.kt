// Stand-in for the transport SDK's SynchronizationException (not served by any registry).
package sync

class SyncException(message: String, cause: Throwable) : RuntimeException(message, cause)

// Stand-in for DivKit's state path (renamed): a root id and (state id, state) segments.
package state

data class StatePath(val rootId: Long, val segments: List<Pair<String, String>>) {
    fun key(): String = (listOf(rootId.toString()) + segments.flatMap { listOf(it.first, it.second) }).joinToString("/")
}

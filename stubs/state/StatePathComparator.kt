// Stand-in for DivKit's state-path order (renamed): by root, then segment by segment, then length.
package state

class StatePathComparator : Comparator<StatePath> {
    override fun compare(a: StatePath, b: StatePath): Int {
        if (a.rootId != b.rootId) return a.rootId.compareTo(b.rootId)
        for (i in 0 until minOf(a.segments.size, b.segments.size)) {
            val first = a.segments[i].first.compareTo(b.segments[i].first)
            if (first != 0) return first
            val second = a.segments[i].second.compareTo(b.segments[i].second)
            if (second != 0) return second
        }
        return a.segments.size - b.segments.size
    }
}

// Stand-in for an SDK's counted item collection (R8-renamed): countOf gives how many items it holds.
package widget

class CountedItems(items: List<*>) {
    @JvmField val items: List<*> = ArrayList(items)

    companion object {
        @JvmStatic fun countOf(items: CountedItems): Int = items.items.size
    }
}

// Stand-in for an SDK's immutable list of parsed report items (R8-renamed).
package model

class ItemList(items: List<Any>) : java.util.AbstractList<Any>() {
    private val items = ArrayList(items)

    override val size: Int get() = items.size

    override fun get(index: Int): Any = items[index]
}

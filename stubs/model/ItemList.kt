// Stand-in for an SDK's immutable list of parsed report items (R8-renamed).
package model

class ItemList(items: List<Any>) : List<Any> by ArrayList(items)

// Stand-in for an SDK's data sources (R8-renamed); ListSource hands out its items.
package data

class Sources {
    fun interface ListSource {
        fun items(): List<*>
    }
}

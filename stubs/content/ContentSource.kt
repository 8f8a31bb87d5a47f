// Stand-in for an SDK's content source (R8-renamed); ListProvider hands out a list.
package content

class ContentSource {
    fun interface ListProvider {
        fun getList(): List<*>
    }
}

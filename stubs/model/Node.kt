// Stand-in for DivKit's div node (renamed): its content.
package model

open class Node(private val content: Any) {
    fun content(): Any = content
}

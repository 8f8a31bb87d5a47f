// Stand-in for DivKit's tabs div (renamed): its items.
package model

class TabsContent(val items: List<Item>) {
    class Item(val node: Node)
}

// Stand-in for DivKit's gallery div (renamed): its child nodes.
package model

class GalleryContent(val items: List<Node>)

// Stand-in for DivKit's grid div (renamed): its child nodes.
package model

class GridContent(val items: List<Node>)

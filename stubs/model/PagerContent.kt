// Stand-in for DivKit's pager div (renamed): its child nodes.
package model

class PagerContent(val items: List<Node>)

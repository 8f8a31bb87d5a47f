// Stand-in for DivKit's container div (renamed): its child nodes.
package model

class ContainerContent(val items: List<Node>)

// Stand-in for DivKit's text div (renamed), a leaf.
package model

class TextContent

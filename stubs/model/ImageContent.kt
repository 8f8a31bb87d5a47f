// Stand-in for DivKit's image div (renamed), a leaf.
package model

class ImageContent

// Stand-in for DivKit's gifimage div (renamed), a leaf.
package model

class GifImageContent

// Stand-in for DivKit's separator div (renamed), a leaf.
package model

class SeparatorContent

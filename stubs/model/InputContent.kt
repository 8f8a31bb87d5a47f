// Stand-in for DivKit's input div (renamed), a leaf.
package model

class InputContent

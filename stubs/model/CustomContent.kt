// Stand-in for DivKit's custom div (renamed), a leaf.
package model

class CustomContent

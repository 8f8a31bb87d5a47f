// Stand-in for DivKit's slider div (renamed), a leaf.
package model

class SliderContent

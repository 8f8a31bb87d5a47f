// Stand-in for DivKit's indicator div (renamed), a leaf.
package model

class IndicatorContent

// Stand-in for an SDK's parsed report thread (R8-renamed): name, importance and stack frames.
package model

data class ThreadEntry(val name: String, val importance: Int, val frames: ItemList)

// Stand-in for a kotlinx.coroutines internal list element under its R8 name.
package kotlinx.coroutines.internal

typealias h_2 = Any

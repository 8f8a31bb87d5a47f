// Stand-in for the collection library's ArraySet internals (R8-renamed): sorted hashes beside the keys.
package ic

class ArraySet<T>(@JvmField var hashes: IntArray, @JvmField var keys: Array<Any?>)

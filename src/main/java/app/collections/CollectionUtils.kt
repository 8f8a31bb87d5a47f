/*
 * Provides companion helpers for collections and arrays: a binary search over an ArraySet's
 * hashes, copying a collection into a new or caller-supplied array, singleton-map builders, a
 * main-thread check and a capacity growth rule. The two array copiers share one loop. It sizes the
 * array from collection.size but then follows the iterator, so the result holds what the iterator
 * actually produced even if the size was off. Instances also act as a Supplier and a dr0, passing
 * both calls on to other objects.
 */
package app.collections

import android.os.Looper
import app.measurement.MeasurementDefaults
import app.measurement.Supplier
import com.google.android.gms.internal.ads.dr0
import com.google.android.gms.internal.ads.ro0
import com.google.android.gms.internal.ads.vk0
import com.google.android.gms.internal.measurement.wb_2
import ic.ArraySet
import java.util.Arrays
import java.util.Collections

open class CollectionUtils : Supplier, dr0 {

    companion object {
        val instance : CollectionUtils = CollectionUtils()
        val buildSettings : vk0 = vk0()
        val emptyInstance : CollectionUtils = CollectionUtils()

        /**
         * Returned by toArray for every empty collection, so callers get one shared instance
         * rather than a new array.
         */
        val EMPTY_ARRAY: Array<Any?> = arrayOf()

        fun <K, V> toSingletonMap(pair: Pair<K, V>): Map<K, V> = Collections.singletonMap(pair.first, pair.second)

        /**
         * Searches hashes for key + 1, not key, over the first keys.size entries, and needs them
         * in ascending order. For hashes [2, 5, 9] and key 4 it finds 5 and returns 1. For key 5
         * it looks for 6, ends with low at 2 and returns 2, so the return value alone does not
         * tell a hit from a miss.
         */
        fun ArraySet<*>.findIndex(key: Int): Int {
            // Inlined binary search over hashes
            var low = 0
            var sortedHashes = hashes
            var high = keys.size - 1

            while (low <= high) {
                // The unsigned shift keeps the midpoint correct even if low + high overflows Int.
                val mid = (low + high).ushr(1)
                val value = sortedHashes[mid]
                when {
                    value < key + 1 -> low = mid + 1
                    value > key + 1 -> high = mid - 1
                    else -> return mid
                }
            }
            // not found: index where key + 1 would be inserted
            return low
        }

        /**
         * If the iterator yields fewer elements than size, the array is trimmed to the count read;
         * if it yields more, the array grows. An empty collection, by size or by iterator, gets
         * EMPTY_ARRAY.
         */
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) return EMPTY_ARRAY
            val iterator = collection.iterator()
            if (!iterator.hasNext()) return EMPTY_ARRAY
            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) return result
                    // grow by half when the collection gained elements while iterating
                    var newSize = (i * 3 + 1) ushr 1
                    // Once i * 3 + 1 overflows, the shifted result is no larger than i, so the
                    // size is capped at 2147483645; an array already that large throws instead.
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The elements ran out before the array filled, so the copy drops the unused
                    // trailing nulls.
                    return Arrays.copyOf(result, i)
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                if (array.isNotEmpty()) array[0] = null
                return array
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (array.isNotEmpty()) array[0] = null
                return array
            }
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) return result
                    // grow by half when the collection gained elements while iterating
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Only the caller's array gets a null end marker after the last element; a
                    // reflective array that came up short is trimmed instead.
                    if (result === array) {
                        array[i] = null
                        return array
                    }
                    return Arrays.copyOf(result, i)
                }
            }
        }

        /**
         * Takes the first entry the iterator yields; an empty map makes next() throw
         * NoSuchElementException.
         */
        fun <K, V> Map<out K, V>.firstEntryToSingletonMap(): Map<K, V> =
            with(entries.iterator().next()) { Collections.singletonMap(key, value) }

        fun isMainThread(): Boolean {
            // myLooper() is null on threads without a looper, which compares unequal and gives
            // false.
            return Looper.myLooper() === Looper.getMainLooper()
        }

        /**
         * Values 0 to 2 step up by one. Values below 2^30 become value / 0.75 + 1 truncated, so 12
         * gives 17. Larger values give Int.MAX_VALUE, and negative input comes back unchanged.
         */
        inline fun expandCapacity(oldCapacity: Int): Int {
            var newCapacity = oldCapacity
            if (newCapacity >= 0) {
                newCapacity = if (newCapacity < 3) {
                    newCapacity + 1
                } else if (newCapacity < 1073741824) {
                    (newCapacity / .75f + 1.0f).toInt()
                } else {
                    Integer.MAX_VALUE
                }
            }
            return newCapacity
        }
    }

    constructor()

    constructor(capacity: Int) : this()

    override fun get(): Any? {
        // value unused
        @Suppress("UNUSED_VARIABLE")
        val flags = MeasurementDefaults.flags
        // Each call goes back to wb_2.d.zza().e(); nothing here caches the result.
        return wb_2.d.zza().e()
    }

    override fun a(releasable: Any?) {
        // The cast throws when releasable is null or not an ro0.
        return (releasable as ro0).Q()
    }
}

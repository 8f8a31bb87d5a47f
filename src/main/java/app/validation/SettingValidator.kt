/*
 * Holds a failure handler, with a message about opening the database, plus value and list checks
 * that the kind given at construction picks. apply converts the Throwable it is handed into a
 * SyncException with that Throwable as cause. accepts and isValid each run a single when branch on
 * kind. Kinds not named in a when fall to its else branch, which for accepts expects a
 * non-negative Int.
 */
package app.validation

import spec.AmountSpec
import spec.ArraySpec
import spec.BatchSpec
import spec.CollectionSpec
import spec.ContainerSpec
import spec.CountListSpec
import spec.CountSpec
import spec.FractionListSpec
import spec.GroupSpec
import spec.IndexedListSpec
import spec.KeyedListSpec
import spec.ListSpec
import spec.NamedListSpec
import spec.PagedListSpec
import spec.PositiveCountSpec
import spec.RatioListSpec
import spec.ScaleSpec
import spec.SequenceSpec
import spec.SeriesSpec
import spec.SetSpec
import spec.SizeSpec
import spec.SizedListSpec
import spec.SpanListSpec

import sync.SyncException

import validation.ListCheck
import validation.ValueCheck

class SettingValidator(private val kind: Int) : DbStore.Function, ValueCheck, ListCheck {
    /**
     * Always throws; the cast to Throwable must succeed first, or a ClassCastException is thrown
     * instead of the SyncException.
     */
    override fun apply(input: Any): Any {
        val e = input as Throwable
        throw SyncException("Timed out while trying to open db.", e)
    }

    /**
     * Null or a value of the wrong type makes the cast throw instead of returning false. Kinds 12,
     * 17 and 20 take a Double, kinds 25 and 28 a non-empty String, and the rest a non-negative
     * Int.
     */
    override fun accepts(obj: Any?): Boolean {
        return when (kind) {
            1 -> {
                val value = obj as Int
                val setting = AmountSpec.defaultValue
                value >= 0
            }
            6 -> {
                val value = obj as Int
                val setting = CountSpec.defaultValue
                value >= 0
            }
            12 -> {
                val value = obj as Double
                val setting = FractionListSpec.defaults
                value >= 0.0 && value <= 1.0
            }
            16 -> {
                val value = obj as Int
                val setting = PositiveCountSpec.defaults
                value >= 0
            }
            17 -> {
                val value = obj as Double
                val setting = ScaleSpec.instance
                // Zero is rejected here while the other Double branches accept it: 0.0 fails and
                // 0.0001 passes. There is no upper bound, so 5.0 passes too.
                value > 0.0
            }
            20 -> {
                val value = obj as Double
                val setting = RatioListSpec.defaults
                // Closed range: 0.0 and 1.0 pass, and 1.5 fails.
                value >= 0.0 && value <= 1.0
            }
            21 -> {
                val value = obj as Int
                val setting = KeyedListSpec.defaults
                value >= 0
            }
            25 -> {
                val value = obj as String
                val setting = GroupSpec.Label.instance
                value.length >= 1
            }
            26 -> {
                val value = obj as Int
                val setting = CountListSpec.defaults
                value >= 0
            }
            28 -> {
                val value = obj as String
                val setting = ContainerSpec.Entry.defaults
                value.length >= 1
            }
            else -> {
                val value = obj as Int
                val setting = SizeSpec.defaultValue
                value >= 0
            }
        }
    }

    /**
     * Every branch uses the same rule of a size of at least one: an empty list gives false and a
     * list holding one null gives true.
     */
    override fun isValid(list: List<*>): Boolean {
        return when (kind) {
            2 -> {
                val setting = SizedListSpec.defaultValue
                list.size >= 1
            }
            3 -> {
                val setting = SequenceSpec.defaults
                list.size >= 1
            }
            4 -> {
                val setting = PagedListSpec.defaults
                list.size >= 1
            }
            8 -> {
                val setting = ArraySpec.defaults
                list.size >= 1
            }
            9 -> {
                val setting = SeriesSpec.defaults
                list.size >= 1
            }
            10 -> {
                val setting = NamedListSpec.defaults
                list.size >= 1
            }
            11 -> {
                val setting = BatchSpec.defaults
                list.size >= 1
            }
            13 -> {
                val setting = ListSpec.defaults
                list.size >= 1
            }
            15 -> {
                val setting = IndexedListSpec.defaults
                list.size >= 1
            }
            18 -> {
                val setting = SpanListSpec.defaults
                list.size >= 1
            }
            19 -> {
                val setting = SetSpec.defaults
                list.size >= 1
            }
            23 -> {
                val setting = CollectionSpec.defaults
                list.size >= 1
            }
            else -> {
                val setting = ContainerSpec.defaults
                list.size >= 1
            }
        }
    }
}

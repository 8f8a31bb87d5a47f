/*
 * Pairs a failure handler with value and list checks that the constructor's kind selects. apply
 * turns any Throwable it receives into a SyncException, keeping it as the cause. accepts and
 * isValid each run one branch of a when on kind. The value checks want non-negative integers or
 * non-empty strings, except for one branch that wants a strictly positive count.
 */
package app.validation

import spec.BatchSpec
import spec.CollectionSpec
import spec.ContainerSpec
import spec.CountedListSpec
import spec.FractionListSpec
import spec.GroupSpec
import spec.IndexedListSpec
import spec.KeyedListSpec
import spec.ListSpec
import spec.MeasureRangeSpec
import spec.NamedCountSpec
import spec.NamedListSpec
import spec.PagedListSpec
import spec.PositiveCountSpec
import spec.RatioListSpec
import spec.RepeatSpec
import spec.SeriesSpec
import spec.SetSpec
import spec.SpanListSpec
import spec.WeightedListSpec

import sync.SyncException

import validation.ListCheck
import validation.ValueCheck

class LockSettingValidator(private val kind: Int) : DbStore.Function, ValueCheck, ListCheck {
    /**
     * Never returns normally; the input is cast to Throwable and thrown again inside the wrapper.
     * A non-Throwable input throws ClassCastException before the SyncException is built.
     */
    override fun apply(input: Any): Any {
        val e = input as Throwable
        throw SyncException("Timed out while trying to acquire the lock.", e)
    }

    /**
     * The cast to the branch's type makes null or a wrong type throw instead of returning false.
     * Kinds 1, 11 and 22 want a non-empty String, and all other kinds, unlisted ones included,
     * want an Int.
     */
    override fun accepts(obj: Any?): Boolean {
        return when (kind) {
            1 -> !(obj as String).isEmpty()
            8 -> {
                val value = obj as Int
                val setting = MeasureRangeSpec.defaultUnit
                value >= 0
            }
            11 -> {
                val value = obj as String
                val setting = NamedListSpec.defaults
                value.length >= 1
            }
            16 -> {
                val value = obj as Int
                val setting = IndexedListSpec.defaults
                value >= 0
            }
            17 -> {
                val value = obj as Int
                val setting = PositiveCountSpec.defaults
                // Strictly positive, unlike the other integer branches, so 0 fails here but passes
                // for kind 16.
                value > 0
            }
            19 -> {
                val value = obj as Int
                val setting = SpanListSpec.defaults
                value >= 0
            }
            21 -> {
                val value = obj as Int
                val setting = RatioListSpec.defaults
                value >= 0
            }
            22 -> {
                val value = obj as String
                val setting = KeyedListSpec.defaults
                value.length >= 1
            }
            23 -> {
                val value = obj as Int
                val setting = NamedCountSpec.defaults
                value >= 0
            }
            25 -> {
                val value = obj as Int
                val setting = RepeatSpec.Counter.defaultValue
                value >= 0
            }
            26 -> {
                val value = obj as Int
                val setting = GroupSpec.Counter.defaultValue
                value >= 0
            }
            else -> {
                val value = obj as Int
                val setting = ContainerSpec.defaults
                value >= 0
            }
        }
    }

    /**
     * Every branch needs at least one element, so the empty list is the only input that fails,
     * whatever kind is.
     */
    override fun isValid(list: List<*>): Boolean {
        return when (kind) {
            3 -> list.size >= 1
            5 -> {
                val setting = PagedListSpec.defaults
                list.size >= 1
            }
            6 -> {
                val setting = WeightedListSpec.defaults
                list.size >= 1
            }
            10 -> {
                val setting = SeriesSpec.defaults
                list.size >= 1
            }
            12 -> {
                val setting = BatchSpec.defaults
                list.size >= 1
            }
            13 -> {
                val setting = FractionListSpec.defaults
                list.size >= 1
            }
            14 -> {
                val setting = ListSpec.defaults
                list.size >= 1
            }
            15 -> {
                val setting = CountedListSpec.defaults
                list.size >= 1
            }
            20 -> {
                val setting = SetSpec.defaults
                list.size >= 1
            }
            else -> {
                val setting = CollectionSpec.defaults
                list.size >= 1
            }
        }
    }
}

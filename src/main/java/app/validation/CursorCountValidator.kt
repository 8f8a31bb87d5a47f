/*
 * Bundles unrelated callbacks in one class, with the constructor integer choosing how values and
 * lists are checked. One callback reads a single long from a cursor, and another passes a Firebase
 * registrar's components through. kind is fixed at construction, so an instance gives the same
 * verdict for the same input every time. apply and processRegistrar can be called on any instance,
 * whatever its kind.
 */
package app.validation

import android.database.Cursor

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor

import spec.BatchSpec
import spec.CollectionSpec
import spec.ContainerSpec
import spec.CountListSpec
import spec.CountedListSpec
import spec.FractionListSpec
import spec.GroupSpec
import spec.IndexedListSpec
import spec.KeyedListSpec
import spec.ListSpec
import spec.MeasureSpec
import spec.NamedCountSpec
import spec.NamedListSpec
import spec.PagedListSpec
import spec.PositiveCountSpec
import spec.RatioListSpec
import spec.RepeatSpec
import spec.SequenceSpec
import spec.SeriesSpec
import spec.SizedListSpec
import spec.SpanListSpec
import spec.WeightedListSpec

import validation.ListCheck
import validation.ValueCheck

/**
 * Kind selects the branch in accepts and isValid; apply and processRegistrar do not depend on it.
 */
class CursorCountValidator(private val kind: Int) : DbStore.Function, ComponentRegistrarProcessor, ValueCheck, ListCheck {
    /**
     * Moves to the next row and returns column 0 as a Long, so on a fresh cursor this reads the
     * first row. A cursor with no further row yields 0L instead of throwing. Example: a one-row
     * cursor holding 7 returns 7L, and an empty cursor returns 0L. The cast throws if input is not
     * a Cursor.
     */
    override fun apply(input: Any): Any? {
        val cursor = input as Cursor
        if (cursor.moveToNext()) {
            return cursor.getLong(0)
        }
        return 0L
    }

    /**
     * Returns the registrar's components as they are, without filtering or reordering them.
     */
    override fun processRegistrar(obj: ComponentRegistrar): List<Component<*>> {
        return obj.components
    }

    /**
     * Each branch casts obj to the type it expects, so a null or mistyped obj throws instead of
     * returning false. Kind 2 is the only branch that accepts anything, null included. Kinds 7 and
     * 14 want a Double, kind 24 a String, and every other kind, unlisted ones such as 0 or 3
     * included, a non-negative Int.
     */
    override fun accepts(obj: Any?): Boolean {
        return when (kind) {
            2 -> true
            4 -> {
                val value = obj as Int
                val setting = SizedListSpec.defaultValue
                value >= 0
            }
            6 -> {
                val value = obj as Int
                val setting = PagedListSpec.defaults
                value >= 0
            }
            7 -> {
                val value = obj as Double
                val setting = WeightedListSpec.defaults
                // Closed range: 0.0 and 1.0 pass, while -0.1 and 1.0001 fail.
                value >= 0.0 && value <= 1.0
            }
            9 -> {
                val value = obj as Int
                val setting = MeasureSpec.defaultUnit
                value >= 0
            }
            14 -> {
                val value = obj as Double
                val setting = FractionListSpec.defaults
                value >= 0.0 && value <= 1.0
            }
            16 -> {
                val value = obj as Int
                val setting = CountedListSpec.defaults
                value >= 0
            }
            18 -> {
                val value = obj as Int
                val setting = PositiveCountSpec.defaults
                value >= 0
            }
            20 -> {
                val value = obj as Int
                val setting = SpanListSpec.defaults
                value >= 0
            }
            24 -> {
                val value = obj as String
                val setting = NamedCountSpec.defaults
                // An empty string fails, but a single space passes.
                value.length >= 1
            }
            26 -> {
                val value = obj as Int
                val setting = RepeatSpec.Counter.defaultValue
                value >= 0
            }
            else -> {
                val value = obj as Int
                val setting = GroupSpec.Counter.defaultValue
                value >= 0
            }
        }
    }

    /**
     * Every branch applies the same rule of at least one element, so only the size decides: an
     * empty list gives false and a list holding one null gives true.
     */
    override fun isValid(list: List<*>): Boolean {
        return when (kind) {
            5 -> {
                val setting = SequenceSpec.defaults
                list.size >= 1
            }
            11 -> {
                val setting = SeriesSpec.defaults
                list.size >= 1
            }
            12 -> {
                val setting = NamedListSpec.defaults
                list.size >= 1
            }
            13 -> {
                val setting = BatchSpec.defaults
                list.size >= 1
            }
            15 -> {
                val setting = ListSpec.defaults
                list.size >= 1
            }
            17 -> {
                val setting = IndexedListSpec.defaults
                list.size >= 1
            }
            22 -> {
                val setting = RatioListSpec.defaults
                list.size >= 1
            }
            23 -> {
                val setting = KeyedListSpec.defaults
                list.size >= 1
            }
            25 -> {
                val setting = CollectionSpec.defaults
                list.size >= 1
            }
            28 -> {
                val setting = CountListSpec.defaults
                list.size >= 1
            }
            else -> {
                val setting = ContainerSpec.defaults
                list.size >= 1
            }
        }
    }
}

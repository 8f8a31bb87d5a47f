/*
 * Checks values and lists against a rule picked by kind, queries an event database, passes parse
 * errors on, interpolates and rebuilds objects from a Bundle. accepts casts the value to Int,
 * Double or String by kind and tests for a non-negative Int, a Double from 0.0 to 1.0, a Double
 * above zero, or a non-empty String. isValid accepts any non-empty list. apply reads from a
 * SQLiteDatabase and turns the cursor into a list through EventStore.withCursor. The class holds
 * no state beyond kind.
 */
package androidx.constraintlayout.core.state

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import com.applovin.exoplayer2.ax
import parsing.ErrorLogger
import parsing.ListValidator
import parsing.ParsingException
import parsing.ValueValidator
import store.EventStore

/**
 * Value and list validators, event store query, error handler, interpolator and bundle creator
 * in one class; [kind] selects which check applies.
 */
class h_2(@JvmField val kind: Int) :
    EventStore.Function,
    ErrorLogger.Handler,
    ValueValidator,
    Interpolator,
    com.applovin.exoplayer2.g_2.a_2,
    ListValidator {
    /**
     * Unlisted kinds take the String branch, so kind 0 with 5 throws ClassCastException instead of
     * returning false.
     */
    override fun accepts(value: Any): Boolean {
        return when (kind) {
            4 -> {
                value as Int
                value >= 0
            }
            5 -> {
                value as Int
                value >= 0
            }
            6 -> {
                value as Int
                value >= 0
            }
            7 -> {
                value as Double
                value in 0.0..1.0
            }
            8 -> {
                value as String
                value.isNotEmpty()
            }
            10 -> {
                value as Int
                value >= 0
            }
            12 -> {
                value as Int
                value >= 0
            }
            18 -> {
                value as Double
                value in 0.0..1.0
            }
            19 -> {
                value as String
                value.isNotEmpty()
            }
            // Kind 20 excludes zero, so 0.0 fails and 0.001 passes, unlike kinds 7 and 18.
            20 -> {
                value as Double
                value > 0.0
            }
            22 -> {
                value as Int
                value >= 0
            }
            25 -> {
                value as Int
                value >= 0
            }
            else -> {
                value as String
                value.isNotEmpty()
            }
        }
    }

    /**
     * Every branch, including else, accepts a list exactly when it has at least one element.
     */
    override fun isValid(list: List<*>): Boolean {
        return when (kind) {
            9 -> list.isNotEmpty()
            15 -> list.isNotEmpty()
            16 -> list.isNotEmpty()
            21 -> list.isNotEmpty()
            23 -> list.isNotEmpty()
            24 -> list.isNotEmpty()
            26 -> list.isNotEmpty()
            else -> list.isNotEmpty()
        }
    }

    /**
     * The same exception object is thrown on, so any ParsingException reported here reaches the
     * caller and nothing is logged or swallowed.
     */
    override fun rethrow(e: ParsingException) {
        throw e
    }

    /** Reads the transport contexts that still have stored events. */
    override fun apply(input: Any): Any {
        // Input that is not a SQLiteDatabase throws ClassCastException before the query runs.
        val database = input as SQLiteDatabase
        // The join keeps only contexts that some events row points to, and distinct folds the
        // per-event duplicates. A context with three events gives one row, and a context with none
        // gives no row. The empty array fits a query with no placeholders. Whatever withCursor
        // returns is cast to List<*>.
        return EventStore.withCursor(
            database.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                emptyArray<String>()
            ),
            com.applovin.exoplayer2.j.o_2(1)
        ) as List<*>
    }

    /**
     * Delegates to ax.c with the Bundle unchanged.
     */
    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return ax.c(bundle)
    }

    /**
     * Delegates to Transition.e with the input unchanged.
     */
    override fun getInterpolation(f: Float): Float {
        return Transition.e(f)
    }
}

/*
 * Checks parsed values and lists against rules chosen by the integer kind, and also acts as an
 * error handler that drops every error it receives. The value check casts the subject to the type
 * its kind expects, so a subject of the wrong type throws ClassCastException rather than returning
 * false.
 */
package com.applovin.exoplayer2.d

import parsing.ErrorHandling
import parsing.ListValidator
import parsing.ParsingError
import parsing.ValueValidator

/**
 * Validators selected by [kind]: counts must be non-negative, strings and lists
 * non-empty, and fractions within 0..1.
 */
class i0_2(@JvmField val kind: Int) :
    h_2.a_2, ErrorHandling.Handler, ValueValidator, ListValidator {

    /**
     * Kinds not listed here fall through to a non-empty String check; kind 18 accepts any positive
     * Double, so 0.0 fails but 5.0 passes.
     */
    override fun accepts(subject: Any): Boolean = when (kind) {
        2 -> (subject as Int) >= 0
        8 -> (subject as Int) >= 0
        9 -> (subject as Int) >= 0
        10 -> (subject as Int) >= 0
        11 -> (subject as String).length >= 1
        12 -> (subject as Int) >= 0
        15 -> (subject as String).length >= 1
        16 -> {
            val value = subject as Double
            // Both ends are inclusive: 1.0 passes, 1.0001 fails.
            value >= 0.0 && value <= 1.0
        }
        17 -> (subject as String).length >= 1
        18 -> (subject as Double) > 0.0
        21 -> {
            val value = subject as Double
            value >= 0.0 && value <= 1.0
        }
        25 -> (subject as String).length >= 1
        26 -> (subject as String).length >= 1
        else -> (subject as String).length >= 1
    }

    // Reported errors are ignored.
    override fun handle(error: ParsingError) {
    }

    /**
     * Every kind, listed or not, needs at least one element, so an empty list is always rejected.
     */
    override fun isValid(list: List<*>): Boolean = when (kind) {
        3 -> (list.size) >= 1
        4 -> (list.size) >= 1
        5 -> (list.size) >= 1
        6 -> (list.size) >= 1
        13 -> (list.size) >= 1
        14 -> (list.size) >= 1
        19 -> (list.size) >= 1
        20 -> (list.size) >= 1
        24 -> (list.size) >= 1
        else -> (list.size) >= 1
    }

    override fun release() {
        // Delegates to j0_2.a; kind plays no part here.
        j0_2.a()
    }
}

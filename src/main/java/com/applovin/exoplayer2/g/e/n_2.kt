package com.applovin.exoplayer2.g.e

import android.os.Bundle

import com.applovin.exoplayer2.x_2

import validation.ListCheck
import validation.ValueCheck

/**
 * One instance serves several interfaces, and kind chooses the rule, so callers must pass the
 * matching value type.
 */
class n_2(
    // Selects which check this instance performs.
    @JvmField val kind: Int
) : g_2.a_2, ValueCheck, ListCheck, com.applovin.exoplayer2.g_2.a_2 {
    /**
     * The cast for each value of kind is unchecked, so an argument of the wrong type throws
     * ClassCastException rather than returning false.
     */
    override fun accepts(value: Any?): Boolean {
        return when (kind) {
            2 -> (value as String).length >= 1
            3 -> (value as Int) > 0
            4 -> (value as String).length >= 1
            7 -> (value as Int) >= 0
            10 -> (value as Int) > 0
            15 -> (value as Int) >= 0
            20 -> (value as Int) >= 0
            // Accepts a fraction in the closed range 0.0 to 1.0, so both 0.0 and 1.0 pass.
            21 -> (value as Double).let { it >= 0.0 && it <= 1.0 }
            else -> (value as Int) >= 0
        }
    }

    /**
     * Every case requires a non-empty list, except 19, which needs at least two elements, so a
     * single-element list fails only there.
     */
    override fun isValid(list: List<*>): Boolean {
        return when (kind) {
            6 -> list.size >= 1
            9 -> list.size >= 1
            11 -> list.size >= 1
            12 -> list.size >= 1
            14 -> list.size >= 1
            17 -> list.size >= 1
            19 -> list.size >= 2
            22 -> list.size >= 1
            24 -> list.size >= 1
            25 -> list.size >= 1
            26 -> list.size >= 1
            else -> list.size >= 1
        }
    }

    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return x_2.c(bundle)
    }

    override fun evaluate(
        majorVersion: Int,
        id0: Int,
        id1: Int,
        id2: Int,
        id3: Int
    ): Boolean {
        return g_2.c(majorVersion, id0, id1, id2, id3)
    }
}

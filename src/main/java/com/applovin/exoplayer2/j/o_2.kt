/*
 * Turns the rows of a database cursor into a list of built SendContext objects, and checks single
 * values and lists by the rule that kind selects. apply reads the name from column 1, a priority
 * code from column 2 and Base64-encoded extras from column 3 of each row. The check methods and
 * fromBundle_2 share no state beyond kind, and fromBundle_2 does not use kind at all.
 */
package com.applovin.exoplayer2.j

import android.database.Cursor
import android.os.Bundle
import android.util.Base64

import persistence.LocalEventStore

import priority.PriorityCodes

import transport.SendContext

import validation.ListCheck
import validation.ValueCheck

class o_2(
    // Selects which check this instance performs.
    @JvmField val kind: Int
) : LocalEventStore.CursorFunction<Any, Any>, ValueCheck, ListCheck,
    com.applovin.exoplayer2.g_2.a_2 {

    /**
     * Iteration starts from wherever the cursor currently stands, because moveToNext advances from
     * that position, so rows already passed are skipped. A cursor with no further rows yields an
     * empty list.
     */
    override fun apply(o: Any): Any {
        val cursor = o as Cursor
        return ArrayList<Any>().apply {
            while (cursor.moveToNext()) {
                add(
                    SendContext.newBuilder().apply {
                        setName(cursor.getString(1))
                        setPriority(PriorityCodes.fromCode(cursor.getInt(2)))
                        val encodedExtras = cursor.getString(3)
                        // A null column 3 leaves extras null rather than passing null to
                        // Base64.decode.
                        extras = encodedExtras?.let {
                            Base64.decode(encodedExtras, Base64.DEFAULT)
                        }
                    }.build()
                )
            }
        }
    }

    /**
     * Only case 13 takes a Double in 0.0 to 1.0, and cases 2 and 15 take a non-empty String; every
     * other value of kind expects an Int and accepts zero.
     */
    override fun accepts(value: Any?): Boolean {
        return when (kind) {
            2 -> (value as String).isNotEmpty()
            7 -> (value as Int) >= 0
            13 -> (value as Double).let { it >= 0.0 && it <= 1.0 }
            14 -> (value as Int) >= 0
            15 -> (value as String).length >= 1
            18 -> (value as Int) >= 0
            23 -> (value as Int) >= 0
            25 -> (value as Int) >= 0
            26 -> (value as Int) >= 0
            27 -> (value as Int) >= 0
            else -> (value as Int) >= 0
        }
    }

    override fun isValid(list: List<*>): Boolean {
        // Every branch, else included, requires at least one element, so kind never changes the
        // result here: an empty list is rejected and a one-element list passes.
        return when (kind) {
            4 -> list.size >= 1
            5 -> list.size >= 1
            9 -> list.size >= 1
            10 -> list.size >= 1
            11 -> list.size >= 1
            12 -> list.size >= 1
            16 -> list.size >= 1
            17 -> list.size >= 1
            19 -> list.size >= 1
            20 -> list.size >= 1
            21 -> list.size >= 1
            22 -> list.size >= 1
            24 -> list.size >= 1
            else -> list.size >= 1
        }
    }

    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return c_2.e_2.b(bundle)
    }
}

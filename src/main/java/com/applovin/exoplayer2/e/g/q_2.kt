/*
 * Switches a value check and a list-size check on the immutable kind. The same class also serves
 * as an extractor source and as a bundle reader, and neither of those results depends on kind.
 * Each check casts before testing, so an input of an unexpected type throws rather than yielding
 * false. kind is the only state, so calls may come in any order.
 */
package com.applovin.exoplayer2.e.g

import android.net.Uri
import android.os.Bundle
import com.applovin.exoplayer2.e.b0
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.l_2
import validation.ListValidator
import validation.ValueValidator

// Each instance acts as one of several validators, selected by [kind].
class q_2(@JvmField val kind: Int) : l_2, com.applovin.exoplayer2.g_2.a_2, ValueValidator, ListValidator {
    /**
     * Among the Int kinds, only kind 4 requires a strictly positive value; the others accept zero,
     * so 0 passes for kind 6 but fails for kind 4.
     */
    override fun validateValue(value: Any?): Boolean {
        return when (kind) {
            2 -> {
                value as String
                value.length >= 1
            }
            4 -> {
                value as Int
                value > 0
            }
            6 -> {
                value as Int
                value >= 0
            }
            8 -> {
                value as Int
                value >= 0
            }
            11 -> {
                value as Int
                value >= 0
            }
            15 -> {
                value as Int
                value >= 0
            }
            22 -> {
                value as Int
                value >= 0
            }
            23 -> {
                value as String
                value.length >= 1
            }
            25 -> {
                value as Int
                value >= 0
            }
            26 -> {
                value as Int
                value >= 0
            }
            27 -> {
                value as String
                value.length >= 1
            }
            28 -> {
                value as Int
                value >= 0
            }
            else -> {
                // Unlisted kinds, such as 0 or 7, expect a non-empty String; an empty string
                // returns false and an Int throws at the cast.
                value as String
                value.length >= 1
            }
        }
    }

    /**
     * Kind 20 rejects a single-element list; every other kind accepts it and rejects only an empty
     * list.
     */
    override fun isValid(list: List<*>): Boolean {
        return when (kind) {
            5 -> {
                list.size >= 1
            }
            7 -> {
                list.size >= 1
            }
            10 -> {
                list.size >= 1
            }
            12 -> {
                list.size >= 1
            }
            13 -> {
                list.size >= 1
            }
            18 -> {
                list.size >= 1
            }
            20 -> {
                list.size >= 2
            }
            else -> {
                list.size >= 1
            }
        }
    }

    /**
     * Forwards this object with the uri and map to b0.a.
     */
    override fun a(uri: Uri, map: Map<*, *>): Array<h_2> {
        return b0.a(this, uri, map)
    }

    /**
     * Returns g_2.g() regardless of kind.
     */
    override fun createExtractors(): Array<h_2> {
        return g_2.g()
    }

    /**
     * Reads the bundle through a_2.b in every case; kind plays no part.
     */
    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return com.applovin.exoplayer2.h.a.a_2.b(bundle)
    }
}

/*
 * Combines a cursor predicate, value and list checks, an extractor source and a bundle reader in
 * one class. The value check and the bundle reader branch on the immutable kind. The cursor
 * predicate, the list check and the extractor source give the same result for every kind. Every
 * check casts its input first, so a wrong type throws instead of returning false.
 */
package com.applovin.exoplayer2.e.h

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.applovin.exoplayer2.e.b0
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.l_2
import com.yandex.mobile.ads.impl.b71
import com.yandex.mobile.ads.impl.if_
import com.yandex.mobile.ads.impl.zn
import persistence.SqlStore
import validation.ListValidator
import validation.ValueValidator

// Each instance acts as one of several validators or creators, selected by [kind].
class j_2(@JvmField val kind: Int) : l_2, SqlStore.Function, ValueValidator,
    ListValidator, if_.a_2 {
    /**
     * Returns true only when the cursor holds at least one row, so an empty query result gives
     * false. Any object that is not a Cursor makes the cast throw.
     */
    override fun apply(cursor: Any): Boolean {
        cursor as Cursor
        return cursor.count > 0
    }

    /**
     * Unlisted kinds, including 0, expect a strictly positive Int. So 0 fails for those kinds,
     * while kinds 4, 6, 11, 20 and 25 accept it.
     */
    override fun validateValue(value: Any?): Boolean {
        return when (kind) {
            2 -> {
                value as String
                value.length >= 1
            }
            4 -> {
                value as Int
                value >= 0
            }
            5 -> {
                value as String
                value.length >= 1
            }
            6 -> {
                value as Int
                value >= 0
            }
            10 -> {
                value as Int
                value > 0
            }
            11 -> {
                value as Int
                value >= 0
            }
            // Requires a strictly positive value: 0.0 fails and 0.5 passes, while an Int argument
            // such as 1 throws at the cast.
            16 -> {
                value as Double
                value > 0.0
            }
            20 -> {
                value as Int
                value >= 0
            }
            21 -> {
                value as String
                value.length >= 1
            }
            23 -> {
                value as String
                value.length >= 1
            }
            25 -> {
                value as Int
                value >= 0
            }
            else -> {
                value as Int
                value > 0
            }
        }
    }

    /**
     * Every branch, and the default, requires the same non-empty list, so the outcome never
     * depends on kind.
     */
    override fun isValid(list: List<*>): Boolean {
        return when (kind) {
            3 -> {
                list.size >= 1
            }
            7 -> {
                list.size >= 1
            }
            12 -> {
                list.size >= 1
            }
            13 -> {
                list.size >= 1
            }
            14 -> {
                list.size >= 1
            }
            15 -> {
                list.size >= 1
            }
            17 -> {
                list.size >= 1
            }
            18 -> {
                list.size >= 1
            }
            19 -> {
                list.size >= 1
            }
            26 -> {
                list.size >= 1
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
     * Returns c_2.b() without reading kind.
     */
    override fun createExtractors(): Array<h_2> {
        return c_2.b()
    }

    /**
     * Only kind 0 reads the bundle through b71.a_2.b; every other kind uses zn.d.b.
     */
    override fun fromBundle(bundle: Bundle): if_ {
        return when (kind) {
            0 -> {
                b71.a_2.b(bundle)
            }
            else -> {
                zn.d.b(bundle)
            }
        }
    }
}

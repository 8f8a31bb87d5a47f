/*
 * Gathers several callback implementations in one class, where kind, fixed at construction,
 * affects only the checks in c. The other methods either forward to static helpers or act directly
 * on their argument. The cursor and an.b_2 callbacks cast their argument, so callers must pass
 * those exact types.
 */
package com.applovin.exoplayer2.e.i

import android.database.Cursor
import android.net.Uri
import android.util.JsonReader

import com.applovin.exoplayer2.an

class c0(val kind: Int) : com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.l.p_2.a_2<Any>,
    t0.y_2.a_2<Any, Any>, a5.a_2.a_3<Any>, d9.v<Any>, d9.j_2<Any> {

    // Depending on kind the value is a non-empty string, a positive number, a fraction between 0 and 1
    // or a non-negative number.
    override fun c(o: Any): Boolean {
        return when (kind) {
            4, 5, 10, 15, 19 -> (o as String).length >= 1
            // The bound is strict, so kind 18 rejects 0.0, whereas kind 21 accepts both 0.0 and
            // 1.0.
            18 -> (o as Double) > 0.0
            21 -> {
                val doubleValue = o as Double
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
            else -> (o as Int) >= 0
        }
    }

    override fun isValid(list: List<Any>): Boolean {
        return list.size >= 1
    }

    override fun a(reader: JsonReader): Any {
        return a5.a_2.b(reader)
    }

    override fun a(uri: Uri, map: Map<*, *>): Array<com.applovin.exoplayer2.e.h_2?> {
        return com.applovin.exoplayer2.e.b0.a(this, uri, map)
    }

    override fun apply(o: Any): Any {
        // Moves the cursor forward by one row and returns the Boolean result, which is false once
        // it has passed the last row.
        return (o as Cursor).moveToNext()
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return c_2.b()
    }

    /**
     * Calls b on the argument and returns nothing; an argument of any other type throws
     * ClassCastException.
     */
    override fun invoke(o: Any) {
        (o as an.b_2).b()
    }
}

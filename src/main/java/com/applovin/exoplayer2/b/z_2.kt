/*
 * Combines extractor-factory, bundle-restore, completion and validator callbacks in one class
 * tagged by type. createExtractors returns the array from a_2.e(), and the uri and map overload
 * passes this instance to b0.a. fromBundle_2 and validateValue choose their branch by type.
 */
package com.applovin.exoplayer2.b

import android.net.Uri
import android.os.Bundle
import com.applovin.exoplayer2.e.b0
import completion.CompletionHandler
import validation.ListValidator
import validation.ValueValidator

class z_2(@JvmField val type: Int) : com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, CompletionHandler.Listener, ValueValidator, ListValidator {

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return com.applovin.exoplayer2.e.a.a_2.e()
    }

    override fun a(uri: Uri, map: Map<*, *>): Array<com.applovin.exoplayer2.e.h_2> {
        return b0.a(this, uri, map)
    }

    /**
     * Every list must contain at least one element.
     */
    override fun isValid(list: List<*>): Boolean {
        // Each branch tests size >= 1, so type never changes the result and only an empty list is
        // rejected.
        return when (type) {
            5 -> list.size >= 1
            7 -> list.size >= 1
            10 -> list.size >= 1
            12 -> list.size >= 1
            16 -> list.size >= 1
            17 -> list.size >= 1
            18 -> list.size >= 1
            22 -> list.size >= 1
            else -> list.size >= 1
        }
    }

    /**
     * Numbers must be non-negative, strings non-empty and ratios within 0..1.
     */
    override fun validateValue(value: Any?): Boolean {
        // A null value, or one of the wrong type, makes the cast throw rather than return false.
        return when (type) {
            // Types 15 and 20 share one branch: 0 passes and -1 fails.
            15, 20 -> value as Int >= 0
            // Types 4 and 13 accept any String of at least one character.
            4 -> (value as String).length >= 1
            // Type 6 is the only ratio check and is inclusive, so 0.0 and 1.0 pass and 1.01 fails.
            6 -> (value as Double) >= 0.0 && value <= 1.0
            8 -> value as Int >= 0
            9 -> value as Int >= 0
            19 -> value as Int >= 0
            11 -> value as Int >= 0
            13 -> (value as String).length >= 1
            21 -> value as Int >= 0
            23 -> value as Int >= 0
            26 -> value as Int >= 0
            28 -> value as Int >= 0
            else -> value as Int >= 0
        }
    }

    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return when (type) {
            // Only type 0 restores through d.b; every other type goes to c_3.d.
            0 -> d.b(bundle)
            else -> com.applovin.exoplayer2.j.c_2.c_3.d(bundle)
        }
    }

    /**
     * The flag is ignored and nothing happens.
     */
    override fun finish(some: Boolean) {}
}

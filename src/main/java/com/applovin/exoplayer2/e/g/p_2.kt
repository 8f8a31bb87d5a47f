/*
 * Implements several single-method interfaces in one class, so one instance can act as a value
 * check, a list-size check, a listener attacher or an extractor source. The value and list checks
 * switch on the immutable integer kind, while the other methods ignore it. The checks cast their
 * input to the type the kind expects and then test a bound. No state besides kind is kept, so the
 * methods can be called in any order.
 */
package com.applovin.exoplayer2.e.g

import android.net.Uri
import com.applovin.exoplayer2.e.b0
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.l_2
import listeners.Listener
import listeners.ListenerRegistry
import validation.ListValidator
import validation.ValueValidator

// Each instance acts as one of several validators, selected by [kind].
class p_2(@JvmField val kind: Int) : l_2, ListenerRegistry.Attacher, ValueValidator, ListValidator {
    /**
     * Ignores the listener, so attaching through this object registers nothing.
     */
    override fun attach(listener: Listener) = Unit

    /**
     * A value of the wrong type makes the cast throw instead of returning false; for example, kind
     * 7 given the Int 1 throws, while given 1.0 it returns true.
     */
    override fun validateValue(value: Any?): Boolean {
        return when (kind) {
            3 -> {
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
            // Both ends of the range count as valid: 0.0 and 1.0 pass, 1.01 fails.
            7 -> {
                value as Double
                value >= 0.0 && value <= 1.0
            }
            8 -> {
                value as Int
                value >= 0
            }
            9 -> {
                value as String
                value.length >= 1
            }
            11 -> {
                value as Int
                value >= 0
            }
            14 -> {
                value as String
                value.length >= 1
            }
            15 -> {
                value as Int
                value >= 0
            }
            17 -> {
                value as Int
                value > 0
            }
            19 -> {
                value as Int
                value >= 0
            }
            22 -> {
                value as Double
                value >= 0.0 && value <= 1.0
            }
            24 -> {
                value as Int
                value >= 0
            }
            else -> {
                // Any kind not listed above, such as 0, 5 or 20, expects a non-empty String; an
                // empty string returns false and an Int throws.
                value as String
                value.length >= 1
            }
        }
    }

    /**
     * Only kind 20 needs two elements. Every other kind, listed or not, passes once the list has
     * one element of any type, null included.
     */
    override fun isValid(list: List<*>): Boolean {
        return when (kind) {
            5 -> {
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
            16 -> {
                list.size >= 1
            }
            18 -> {
                list.size >= 1
            }
            20 -> {
                list.size >= 2
            }
            21 -> {
                list.size >= 1
            }
            23 -> {
                list.size >= 1
            }
            26 -> {
                list.size >= 1
            }
            28 -> {
                list.size >= 1
            }
            else -> {
                list.size >= 1
            }
        }
    }

    /**
     * Passes this object itself, together with the uri and map, to b0.a.
     */
    override fun a(uri: Uri, map: Map<*, *>): Array<h_2> {
        return b0.a(this, uri, map)
    }

    /**
     * Ignores kind and returns whatever e_2.e() builds.
     */
    override fun createExtractors(): Array<h_2> {
        return e_2.e()
    }
}

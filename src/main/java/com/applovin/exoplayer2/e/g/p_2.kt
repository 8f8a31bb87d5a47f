package com.applovin.exoplayer2.e.g

import android.net.Uri
import com.applovin.exoplayer2.e.b0
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.l_2
import listeners.Listener
import listeners.ListenerRegistry
import validation.ListValidator
import validation.ValueValidator

// Each instance acts as one of several validators, selected by [c].
class p_2(@JvmField val c: Int) : l_2, ListenerRegistry.Attacher, ValueValidator, ListValidator {
    override fun attach(listener: Listener) = Unit

    override fun validateValue(inspectable: Any?): Boolean {
        return when (c) {
            3 -> {
                inspectable as String
                inspectable.length >= 1
            }
            4 -> {
                inspectable as Int
                inspectable > 0
            }
            6 -> {
                inspectable as Int
                inspectable >= 0
            }
            7 -> {
                inspectable as Double
                inspectable >= 0.0 && inspectable <= 1.0
            }
            8 -> {
                inspectable as Int
                inspectable >= 0
            }
            9 -> {
                inspectable as String
                inspectable.length >= 1
            }
            11 -> {
                inspectable as Int
                inspectable >= 0
            }
            14 -> {
                inspectable as String
                inspectable.length >= 1
            }
            15 -> {
                inspectable as Int
                inspectable >= 0
            }
            17 -> {
                inspectable as Int
                inspectable > 0
            }
            19 -> {
                inspectable as Int
                inspectable >= 0
            }
            22 -> {
                inspectable as Double
                inspectable >= 0.0 && inspectable <= 1.0
            }
            24 -> {
                inspectable as Int
                inspectable >= 0
            }
            else -> {
                inspectable as String
                inspectable.length >= 1
            }
        }
    }

    override fun isValid(inspectables: List<*>): Boolean {
        return when (c) {
            5 -> {
                inspectables.size >= 1
            }
            10 -> {
                inspectables.size >= 1
            }
            12 -> {
                inspectables.size >= 1
            }
            13 -> {
                inspectables.size >= 1
            }
            16 -> {
                inspectables.size >= 1
            }
            18 -> {
                inspectables.size >= 1
            }
            20 -> {
                inspectables.size >= 2
            }
            21 -> {
                inspectables.size >= 1
            }
            23 -> {
                inspectables.size >= 1
            }
            26 -> {
                inspectables.size >= 1
            }
            28 -> {
                inspectables.size >= 1
            }
            else -> {
                inspectables.size >= 1
            }
        }
    }

    override fun a(uri: Uri, map: Map<*, *>): Array<h_2> {
        return b0.a(this, uri, map)
    }

    override fun createExtractors(): Array<h_2> {
        return e_2.e()
    }
}

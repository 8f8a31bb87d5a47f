package com.applovin.exoplayer2.e.g

import android.net.Uri
import android.os.Bundle
import com.applovin.exoplayer2.e.b0
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.l_2
import validation.ListValidator
import validation.ValueValidator

// Each instance acts as one of several validators, selected by [c].
class q_2(@JvmField val c: Int) : l_2, com.applovin.exoplayer2.g_2.a_2, ValueValidator, ListValidator {
    override fun validateValue(inspectable: Any?): Boolean {
        return when (c) {
            2 -> {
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
            8 -> {
                inspectable as Int
                inspectable >= 0
            }
            11 -> {
                inspectable as Int
                inspectable >= 0
            }
            15 -> {
                inspectable as Int
                inspectable >= 0
            }
            22 -> {
                inspectable as Int
                inspectable >= 0
            }
            23 -> {
                inspectable as String
                inspectable.length >= 1
            }
            25 -> {
                inspectable as Int
                inspectable >= 0
            }
            26 -> {
                inspectable as Int
                inspectable >= 0
            }
            27 -> {
                inspectable as String
                inspectable.length >= 1
            }
            28 -> {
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
            7 -> {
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
            18 -> {
                inspectables.size >= 1
            }
            20 -> {
                inspectables.size >= 2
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
        return g_2.g()
    }

    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return com.applovin.exoplayer2.h.a.a_2.b(bundle)
    }
}

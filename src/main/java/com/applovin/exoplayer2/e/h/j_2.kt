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

// Each instance acts as one of several validators or creators, selected by [c].
class j_2(@JvmField val c: Int) : l_2, SqlStore.Function, ValueValidator,
    ListValidator, if_.a_2 {
    override fun apply(count: Any): Boolean {
        count as Cursor
        return count.count > 0
    }

    override fun validateValue(inspectable: Any?): Boolean {
        return when (c) {
            2 -> {
                inspectable as String
                inspectable.length >= 1
            }
            4 -> {
                inspectable as Int
                inspectable >= 0
            }
            5 -> {
                inspectable as String
                inspectable.length >= 1
            }
            6 -> {
                inspectable as Int
                inspectable >= 0
            }
            10 -> {
                inspectable as Int
                inspectable > 0
            }
            11 -> {
                inspectable as Int
                inspectable >= 0
            }
            16 -> {
                inspectable as Double
                inspectable > 0.0
            }
            20 -> {
                inspectable as Int
                inspectable >= 0
            }
            21 -> {
                inspectable as String
                inspectable.length >= 1
            }
            23 -> {
                inspectable as String
                inspectable.length >= 1
            }
            25 -> {
                inspectable as Int
                inspectable >= 0
            }
            else -> {
                inspectable as Int
                inspectable > 0
            }
        }
    }

    override fun isValid(inspectables: List<*>): Boolean {
        return when (c) {
            3 -> {
                inspectables.size >= 1
            }
            7 -> {
                inspectables.size >= 1
            }
            12 -> {
                inspectables.size >= 1
            }
            13 -> {
                inspectables.size >= 1
            }
            14 -> {
                inspectables.size >= 1
            }
            15 -> {
                inspectables.size >= 1
            }
            17 -> {
                inspectables.size >= 1
            }
            18 -> {
                inspectables.size >= 1
            }
            19 -> {
                inspectables.size >= 1
            }
            26 -> {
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
        return c_2.b()
    }

    override fun fromBundle(bundle: Bundle): if_ {
        return when (c) {
            0 -> {
                b71.a_2.b(bundle)
            }
            else -> {
                zn.d.b(bundle)
            }
        }
    }
}

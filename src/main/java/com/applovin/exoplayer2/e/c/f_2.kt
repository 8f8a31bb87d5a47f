/*
 * Provides extractors from b_2.e, ExtendedHolder instances, g_2 objects restored through o_2.b,
 * and validation keyed by the integer kind. Only accepts and isValid read kind; the other methods
 * ignore it and forward their arguments to helpers.
 */
package com.applovin.exoplayer2.e.c

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup

import androidx.constraintlayout.core.state.a_2

import com.applovin.exoplayer2.e.b0
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.l_2
import com.applovin.exoplayer2.g_2
import com.applovin.exoplayer2.h.m0_2

import parsing.ListValidator
import parsing.ValueValidator

import widget.ExtendedHolder
import widget.HolderFactory
import widget.ItemView

class f_2(@JvmField val kind: Int) : l_2, g_2.a_2, HolderFactory, ValueValidator, ListValidator {

    override fun createExtractors(): Array<h_2> {
        return b_2.e()
    }

    /**
     * Routes the uri and headers, together with this object, into b0.a; no kind check applies.
     */
    override fun a(uri: Uri?, headers: Map<*, *>?): Array<h_2> {
        return b0.a(this, uri, headers)
    }

    override fun createHolder(foregroundContainer: ViewGroup?, params: a_2?, observer: m0_2?): ItemView.Holder {
        // Creates a fresh ExtendedHolder on each call and forwards the arguments unchanged.
        return ExtendedHolder(foregroundContainer, params, observer)
    }

    override fun fromBundle_2(bundle: Bundle?): g_2 {
        // Restores a g_2 from the bundle through o_2.b, which receives a null bundle as is.
        return com.applovin.exoplayer2.m.o_2.b(bundle)
    }

    override fun accepts(subject: Any): Boolean {
        // Kinds 3, 12 and 25 take non-empty Strings, kind 4 takes a Double above zero, and every
        // other kind, listed or not, takes a non-negative Int.
        return when (kind) {
            3 -> (subject as String).length >= 1
            // 0.0 fails because the bound is exclusive; 0.1 passes.
            4 -> (subject as Double) > 0.0
            5 -> (subject as Int) >= 0
            8 -> (subject as Int) >= 0
            10 -> (subject as Int) >= 0
            12 -> (subject as String).isNotEmpty()
            14 -> (subject as Int) >= 0
            23 -> (subject as Int) >= 0
            25 -> (subject as String).length >= 1
            26 -> (subject as Int) >= 0
            else -> (subject as Int) >= 0
        }
    }

    override fun isValid(list: List<*>): Boolean {
        // Kind never changes the result: a one-element list passes and an empty one fails.
        return when (kind) {
            7 -> (list.size) >= 1
            11 -> (list.size) >= 1
            15 -> (list.size) >= 1
            18 -> (list.size) >= 1
            19 -> (list.size) >= 1
            24 -> (list.size) >= 1
            28 -> (list.size) >= 1
            else -> (list.size) >= 1
        }
    }
}

/*
 * Acts as an extractor source, holder factory, bundle restorer and kind-keyed validator. Extractor
 * creation and bundle restoring go straight to static helpers, and the uri-aware extractor call
 * hands this object to b0.a. Only the two validation methods read kind.
 */
package com.applovin.exoplayer2.e.b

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

import widget.BasicHolder
import widget.HolderFactory
import widget.ItemView

class d(@JvmField val kind: Int) : l_2, g_2.a_2, HolderFactory, ValueValidator, ListValidator {

    override fun createExtractors(): Array<h_2> {
        return b_2.d()
    }

    /**
     * Hands this object, the uri and the headers to b0.a unchanged; the returned array comes only
     * from that call.
     */
    override fun a(uri: Uri?, headers: Map<*, *>?): Array<h_2> {
        return b0.a(this, uri, headers)
    }

    override fun createHolder(foregroundContainer: ViewGroup?, params: a_2?, observer: m0_2?): ItemView.Holder {
        // Builds a new BasicHolder on each call and passes the container, params and observer
        // through as given, nulls included.
        return BasicHolder(foregroundContainer, params, observer)
    }

    override fun fromBundle_2(bundle: Bundle?): g_2 {
        return com.applovin.exoplayer2.j.i_2.b(bundle)
    }

    override fun accepts(subject: Any): Boolean {
        // Kinds 3 and 4 both require a non-empty String; any other kind goes to the inner when.
        return when (kind) {
            3 -> (subject as String).isNotEmpty()
            4 -> (subject as String).length >= 1
            else -> when (kind) {
                7 -> (subject as Int) >= 0
                9 -> (subject as Int) >= 0
                15 -> (subject as Int) >= 0
                16 -> (subject as String).length >= 1
                // The bound is exclusive: 0.0 is rejected, 0.5 is accepted.
                17 -> (subject as Double) > 0.0
                19 -> {
                    val value = subject as Double
                    value >= 0.0 && value <= 1.0
                }
                26 -> (subject as String).length >= 1
                else -> (subject as Int) >= 0
            }
        }
    }

    override fun isValid(list: List<*>): Boolean {
        // Every kind ends in the same size check, so only an empty list fails.
        return when (kind) {
            8 -> (list.size) >= 1
            10 -> (list.size) >= 1
            12 -> (list.size) >= 1
            13 -> (list.size) >= 1
            14 -> (list.size) >= 1
            20 -> (list.size) >= 1
            21 -> (list.size) >= 1
            22 -> (list.size) >= 1
            23 -> (list.size) >= 1
            25 -> (list.size) >= 1
            else -> (list.size) >= 1
        }
    }
}

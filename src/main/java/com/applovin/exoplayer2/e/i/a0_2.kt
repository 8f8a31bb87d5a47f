/*
 * Gathers several callback implementations in one class, where kind, fixed at construction, only
 * changes how c checks a value. The other methods ignore kind and either forward to static helpers
 * or return fixed results. Callers of c must pass a value whose type matches the kind, because c
 * casts without checking.
 */
package com.applovin.exoplayer2.e.i

import android.net.Uri
import android.os.Bundle
import android.util.JsonReader

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class a0_2(val kind: Int) : com.applovin.exoplayer2.e.l_2,
    com.applovin.exoplayer2.g_2.a_2, a5.a_2.a_3<Any>,
    SuccessContinuation<com.google.firebase.remoteconfig.internal.a_2.a_3, Void>, d9.v<Any>, d9.j_2<Any> {

    // Depending on kind the value is a string that must not be empty or a number that must not be negative.
    override fun c(o: Any): Boolean {
        return when (kind) {
            // For kind 7, "" fails and "a" passes; every other kind, including unlisted ones,
            // takes the Int branch, so a String there throws ClassCastException.
            7, 10, 11, 18, 25, 26 -> (o as String).length >= 1
            else -> (o as Int) >= 0
        }
    }

    override fun isValid(list: List<Any>): Boolean {
        // Only an empty list is rejected; the elements themselves are not checked.
        return list.size >= 1
    }

    override fun then(o: com.google.firebase.remoteconfig.internal.a_2.a_3?): Task<Void> {
        // Ignores its argument, which may be null, and returns an already completed task, so any
        // continuation chained on it runs at once.
        return Tasks.forResult(null)
    }

    override fun a(reader: JsonReader): Any {
        return a5.a_2.d(reader)
    }

    override fun a(uri: Uri, map: Map<*, *>): Array<com.applovin.exoplayer2.e.h_2?> {
        return com.applovin.exoplayer2.e.b0.a(this, uri, map)
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return a_2.b()
    }

    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 = com.applovin.exoplayer2.h.ac_2.b(bundle)
}

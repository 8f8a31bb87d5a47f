/*
 * Bundles several roles behind one kind number. It concatenates cursor blobs, reads a JSON value
 * through json.JsonTransform.readValue, runs per-kind checks on single values and lists, and hands
 * extractor creation to other code. The kind field is fixed at construction and only picks
 * branches in accepts and isValid, while the other methods ignore it.
 */
package com.applovin.exoplayer2.e.i

import android.database.Cursor
import android.net.Uri
import android.util.JsonReader

class d0(@JvmField val kind: Int) : com.applovin.exoplayer2.e.l_2, app.validation.CursorStore.Transform, json.JsonTransform.Parser, validators.ValueValidator, validators.ListValidator  {

    // Joins the blobs of the first column of all rows into one array.
    override fun apply(o: Any): ByteArray {
        // The cast throws ClassCastException for anything that is not a Cursor. The cursor is read
        // forward from its current position and is not rewound or closed here.
        val cursor = o as Cursor
        val blobs = ArrayList<ByteArray>()
        var totalSize = 0
        // The first pass collects each blob and sums the sizes so the result is allocated once.
        // Blobs of 3 and 5 bytes give a totalSize of 8, and no rows give an empty array.
        while (cursor.moveToNext()) {
            val blob = cursor.getBlob(0)
            blobs.add(blob)
            totalSize += blob.size
        }
        val joined = ByteArray(totalSize)
        var offset = 0
        // The second pass copies each blob at the running offset, keeping row order. With 3- and
        // 5-byte blobs, the second blob starts at index 3.
        for (index in 0 until blobs.size) {
            val part = blobs[index]
            System.arraycopy(part, 0, joined, offset, part.size)
            offset += part.size
        }
        return joined
    }

    // The kind picks which single-value check applies.
    override fun accepts(value: Any?): Boolean {
        // A kind with no branch falls to else, which expects an Int. A value of the wrong type
        // throws ClassCastException instead of returning false. Kind 21 accepts 0.5 and rejects
        // 1.5.
        return when (kind) {
            3 -> (value as String).length >= 1
            4 -> (value as String).length >= 1
            5 -> (value as Int) >= 0
            7 -> (value as Int) >= 0
            11 -> (value as Int) >= 0
            12 -> (value as String).length >= 1
            14 -> (value as String).length >= 1
            17 -> (value as Double) > 0.0
            19 -> (value as Int) >= 0
            20 -> (value as String).length >= 1
            21 -> (value as Double) >= 0.0 && value <= 1.0
            22 -> (value as String).length >= 1
            23 -> (value as Int) >= 0
            24 -> (value as Double) >= 0.0 && value <= 1.0
            25 -> (value as Double) >= 0.0 && value <= 1.0
            28 -> (value as Int) >= 0
            else -> (value as Int) >= 0
        }
    }
    override fun isValid(list: List<*>): Boolean {
        // Every kind, listed or not, needs at least one element. An empty list is rejected and any
        // non-empty list passes.
        return when (kind) {
            6 -> list.size >= 1
            8 -> list.size >= 1
            10 -> list.size >= 1
            13 -> list.size >= 1
            16 -> list.size >= 1
            18 -> list.size >= 1
            else -> list.size >= 1
        }
    }
    override fun parse(reader: JsonReader): Any {
        return json.JsonTransform.readValue(reader)
    }
    override fun a(uri: Uri, map: Map<*, *>): Array<com.applovin.exoplayer2.e.h_2> {
        // Passes this instance itself, with the uri and map, to com.applovin.exoplayer2.e.b0.a.
        return com.applovin.exoplayer2.e.b0.a(this, uri, map)
    }
    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return e_2.b()
    }
}

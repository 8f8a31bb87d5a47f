/*
 * Reads a JSON object into a model.ThreadEntry and requires that its name, importance and frames
 * fields all appear. It also offers per-kind checks on single values and lists, and hands
 * extractor creation to other code. The kind chosen at construction affects only accepts and
 * isValid. parse expects the reader to sit at the start of an object and leaves it just past that
 * object's end.
 */
package com.applovin.exoplayer2.e.i

import android.net.Uri
import android.util.JsonReader

class e0(@JvmField val kind: Int) : com.applovin.exoplayer2.e.l_2, json.JsonTransform.Parser, validators.ValueValidator, validators.ListValidator  {

    override fun parse(reader: JsonReader): Any {
        reader.beginObject()
        // Each required field starts as null, so a missing key can be detected after the loop
        // whatever order the keys arrive in.
        var name: String? = null
        var importance: Int? = null
        var frames: model.ItemList? = null
        while (reader.hasNext()) {
            val key = reader.nextName()
            // Unknown keys are passed to skipValue so that their nested content is consumed whole.
            // A repeated key overwrites the earlier value.
            when (key) {
                "name" -> {
                    name = reader.nextString() ?: throw NullPointerException("Null name")
                }
                "importance" -> {
                    importance = reader.nextInt()
                }
                "frames" -> {
                    // The array is read by json.JsonTransform.readArray, which is given a new
                    // com.applovin.exoplayer2.b0 built with 4.
                    frames = json.JsonTransform.readArray(reader, com.applovin.exoplayer2.b0(4))
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Builds one message that names every missing field in name, importance, frames order. If
        // only name is present, the message is "Missing required properties: importance frames".
        var missing: String = if (name == null) " name" else ""
        if (importance == null) {
            missing = missing + " importance"
        }
        if (frames == null) {
            missing = missing + " frames"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // The !! assertions cannot fail here, because the check above throws whenever any field is
        // still null.
        return model.ThreadEntry(name!!, importance!!, frames!!)
    }

    // The kind picks which single-value check applies.
    override fun accepts(value: Any?): Boolean {
        // A kind with no branch expects an Int. Kind 8 accepts 0.0 and 1.0 but rejects 1.01, and
        // kind 3 rejects an empty string.
        return when (kind) {
            3 -> (value as String).length >= 1
            6 -> (value as Int) >= 0
            8 -> (value as Double) >= 0.0 && value <= 1.0
            12 -> (value as Double) >= 0.0 && value <= 1.0
            14 -> (value as Double) >= 0.0 && value <= 1.0
            16 -> (value as String).length >= 1
            18 -> (value as Int) >= 0
            19 -> (value as String).length >= 1
            21 -> (value as String).length >= 1
            22 -> (value as Int) >= 0
            25 -> (value as Int) >= 0
            else -> (value as Int) >= 0
        }
    }
    override fun isValid(list: List<*>): Boolean {
        // Every kind, including unlisted ones, accepts exactly the non-empty lists.
        return when (kind) {
            5 -> list.size >= 1
            7 -> list.size >= 1
            9 -> list.size >= 1
            13 -> list.size >= 1
            15 -> list.size >= 1
            17 -> list.size >= 1
            23 -> list.size >= 1
            24 -> list.size >= 1
            26 -> list.size >= 1
            else -> list.size >= 1
        }
    }

    override fun a(uri: Uri, map: Map<*, *>): Array<com.applovin.exoplayer2.e.h_2> {
        return com.applovin.exoplayer2.e.b0.a(this, uri, map)
    }
    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        // Ignores kind and returns whatever w_2.b() produces.
        return w_2.b()
    }
}

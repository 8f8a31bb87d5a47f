/*
 * Gathers several callback implementations whose kind, set at construction, picks both the check
 * used in c and the factory used by fromBundle. a(reader) builds a z4.f_2 from a JSON object and
 * reports all missing fields together in one message. The remaining methods forward to static
 * helpers and do not depend on kind.
 */
package com.applovin.exoplayer2.e.i

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader

import com.yandex.mobile.ads.impl.bb0
import com.yandex.mobile.ads.impl.if_
import com.yandex.mobile.ads.impl.ya0

class b0(val kind: Int) : com.applovin.exoplayer2.e.l_2,
    com.applovin.exoplayer2.g_2.a_2, a5.a_2.a_3<Any>, d9.v<Any>, d9.j_2<Any>,
    if_.a_2 {

    /**
     * Reads an object holding a file name and its Base64 encoded contents.
     */
    override fun a(reader: JsonReader): Any {
        // Both fields start as null so that an absent key can be detected after the loop; keys may
        // come in any order.
        var filename: String? = null
        var contents: ByteArray? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // Unknown keys are skipped; malformed Base64 makes Base64.decode throw
            // IllegalArgumentException, which escapes this method.
            when (name) {
                "filename" -> filename =
                    reader.nextString() ?: throw NullPointerException("Null filename")
                "contents" -> contents = Base64.decode(
                    reader.nextString(),
                    Base64.NO_WRAP
                ) ?: throw NullPointerException("Null contents")
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        var missing = if (filename == null) " filename" else ""
        if (contents == null) {
            missing += " contents"
        }
        // Example: an object with only contents gives "Missing required properties: filename",
        // thrown as IllegalStateException.
        check(missing.isEmpty()) { "Missing required properties:$missing" }
        return z4.f_2(filename, contents)
    }

    // Depending on kind the value is a non-empty string, a fraction between 0 and 1 or a non-negative number.
    override fun c(o: Any): Boolean {
        return when (kind) {
            3, 9, 17, 20 -> (o as String).length >= 1
            18, 21 -> {
                val doubleValue = o as Double
                // Both bounds are inclusive, so 0.0 and 1.0 pass while -0.1 and 1.5 fail.
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
            else -> (o as Int) >= 0
        }
    }

    override fun isValid(list: List<Any>): Boolean {
        return list.size >= 1
    }

    override fun a(uri: Uri, map: Map<*, *>): Array<com.applovin.exoplayer2.e.h_2?> {
        return com.applovin.exoplayer2.e.b0.a(this, uri, map)
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return ac_2.e()
    }

    /**
     * Only kind 0 uses bb0.b; every other kind, including those with no meaning in c, uses
     * ya0.b_2.b.
     */
    override fun fromBundle(saveData: Bundle): if_ = when (kind) {
        0 -> bb0.b(saveData)
        else -> ya0.b_2.b(saveData)
    }

    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 = com.applovin.exoplayer2.h.ad.b(bundle)
}

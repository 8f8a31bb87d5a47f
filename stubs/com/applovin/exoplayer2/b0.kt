// Stand-in for a minified AppLovin JSON object parser; kind selects the record, and every kind reads a plain JSON value.
package com.applovin.exoplayer2

import android.util.JsonReader
import json.JsonTransform

class b0(@JvmField val kind: Int) : JsonTransform.Parser {
    override fun parse(reader: JsonReader): Any = JsonTransform.readValue(reader)
}

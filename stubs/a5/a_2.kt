// Stand-in for a minified SDK JSON report reader; a_3 is its object parser. b() reads one JSON object
// into a map and d() one JSON array into a list, each value read as in json.JsonTransform.readValue.
package a5

import android.util.JsonReader
import json.JsonTransform

object a_2 {
    fun interface a_3<T> {
        fun a(reader: JsonReader): T
    }

    @JvmStatic
    fun b(reader: JsonReader): Any {
        val map = LinkedHashMap<String, Any>()
        reader.beginObject()
        while (reader.hasNext()) map[reader.nextName()] = JsonTransform.readValue(reader)
        reader.endObject()
        return map
    }

    @JvmStatic
    fun d(reader: JsonReader): Any {
        val list = ArrayList<Any>()
        reader.beginArray()
        while (reader.hasNext()) list.add(JsonTransform.readValue(reader))
        reader.endArray()
        return list
    }
}

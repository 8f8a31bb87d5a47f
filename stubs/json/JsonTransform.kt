// Stand-in for an SDK's JSON report reader (R8-renamed): reads plain JSON values and arrays of parsed items.
package json

import android.util.JsonReader
import android.util.JsonToken
import model.ItemList
import org.json.JSONObject

object JsonTransform {
    fun interface Parser {
        fun parse(reader: JsonReader): Any
    }

    /** Objects become maps, arrays lists, integral numbers Long, other numbers Double, and null JSONObject.NULL. */
    @JvmStatic
    fun readValue(reader: JsonReader): Any = when (reader.peek()) {
        JsonToken.BEGIN_OBJECT -> {
            val map = LinkedHashMap<String, Any>()
            reader.beginObject()
            while (reader.hasNext()) map[reader.nextName()] = readValue(reader)
            reader.endObject()
            map
        }
        JsonToken.BEGIN_ARRAY -> {
            val list = ArrayList<Any>()
            reader.beginArray()
            while (reader.hasNext()) list.add(readValue(reader))
            reader.endArray()
            list
        }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        JsonToken.NUMBER -> reader.nextString().let { it.toLongOrNull() ?: it.toDouble() }
        JsonToken.NULL -> {
            reader.nextNull()
            JSONObject.NULL
        }
        else -> reader.nextString()
    }

    @JvmStatic
    fun readArray(reader: JsonReader, parser: Parser): ItemList {
        val items = ArrayList<Any>()
        reader.beginArray()
        while (reader.hasNext()) items.add(parser.parse(reader))
        reader.endArray()
        return ItemList(items)
    }
}

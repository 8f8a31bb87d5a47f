// Stand-in for an SDK's payload JSON serializer (R8-renamed): writes a payload's fields as one JSON object.
package serialization

import android.util.JsonWriter
import java.io.Writer

object PayloadSerializer {
    @JvmField val encoder = JsonEncoder()

    class JsonEncoder {
        fun encode(payload: model.Payload, writer: Writer) {
            val json = JsonWriter(writer)
            write(json, payload.fields)
            json.flush()
        }
    }

    /** Writes maps as objects, iterables and arrays as arrays, numbers, booleans, null, and anything else as its text. */
    @JvmStatic
    fun write(json: JsonWriter, value: Any?) {
        when (value) {
            null -> json.nullValue()
            is Map<*, *> -> {
                json.beginObject()
                for ((k, v) in value) write(json.name(k.toString()), v)
                json.endObject()
            }
            is Iterable<*> -> {
                json.beginArray()
                for (v in value) write(json, v)
                json.endArray()
            }
            is Array<*> -> write(json, value.asList())
            is Boolean -> json.value(value)
            is Number -> json.value(value)
            else -> json.value(value.toString())
        }
    }
}

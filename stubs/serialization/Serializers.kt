// Stand-in for an SDK's encoder registry (R8-renamed): ENCODER writes a payload.Payload as UTF-8 JSON.
package serialization

import android.util.JsonWriter
import encoding.Encoder
import java.io.OutputStreamWriter

object Serializers {
    @JvmField
    val ENCODER: Encoder = Encoder { value, out ->
        val json = JsonWriter(OutputStreamWriter(out, Charsets.UTF_8))
        PayloadSerializer.write(json, (value as payload.Payload).fields)
        json.flush()
    }
}

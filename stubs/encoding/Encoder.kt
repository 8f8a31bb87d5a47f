// Stand-in for an SDK's data encoder interface (R8-renamed): writes a value to a stream.
package encoding

import java.io.OutputStream

fun interface Encoder {
    fun encode(value: Any, out: OutputStream)
}

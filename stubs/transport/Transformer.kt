// Stand-in for an SDK's transport payload transformer interface (R8-renamed).
package transport

fun interface Transformer {
    fun apply(value: Any): Any
}

// Stand-in for an SDK's value transformer interface (R8-renamed).
package transform

fun interface Transformer {
    fun apply(value: Any?): Any
}

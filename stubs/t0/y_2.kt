// Stand-in for a minified SDK function holder; a_2 maps one input to one output.
package t0

class y_2 {
    fun interface a_2<I, O> {
        fun apply(input: I): O
    }
}

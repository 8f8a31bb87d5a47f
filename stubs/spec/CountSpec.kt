// Stand-in for a renamed SDK settings spec object (not served by any registry); only its defaultValue is read.
package spec

object CountSpec {
    val defaultValue: Any = "CountSpec"
}

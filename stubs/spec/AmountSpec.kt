// Stand-in for a renamed SDK settings spec object (not served by any registry); only its defaultValue is read.
package spec

object AmountSpec {
    val defaultValue: Any = "AmountSpec"
}

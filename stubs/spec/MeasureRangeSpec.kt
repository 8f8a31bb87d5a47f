// Stand-in for a renamed SDK settings spec object (not served by any registry); only its defaultUnit is read.
package spec

object MeasureRangeSpec {
    val defaultUnit: Any = "MeasureRangeSpec"
}

// Stand-in for a renamed SDK settings spec object (not served by any registry); only its instance is read.
package spec

object ScaleSpec {
    val instance: Any = "ScaleSpec"
}

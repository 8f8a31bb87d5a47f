// Stand-in for a renamed SDK settings spec object (not served by any registry); only its defaults is read.
package spec

object BatchSpec {
    val defaults: Any = "BatchSpec"
}

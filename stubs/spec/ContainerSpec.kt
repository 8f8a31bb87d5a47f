// Stand-in for a renamed SDK settings spec object (not served by any registry); only its defaults are read.
package spec

object ContainerSpec {
    val defaults: Any = "ContainerSpec"

    object Entry {
        val defaults: Any = "ContainerSpec.Entry"
    }
}

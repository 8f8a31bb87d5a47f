// Stand-in for a renamed SDK settings spec object (not served by any registry); only its nested values are read.
package spec

object GroupSpec {
    object Label {
        val instance: Any = "GroupSpec.Label"
    }

    object Counter {
        val defaultValue: Any = "GroupSpec.Counter"
    }
}

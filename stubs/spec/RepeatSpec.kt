// Stand-in for a renamed SDK settings spec object (not served by any registry); only its nested value is read.
package spec

object RepeatSpec {
    object Counter {
        val defaultValue: Any = "RepeatSpec.Counter"
    }
}

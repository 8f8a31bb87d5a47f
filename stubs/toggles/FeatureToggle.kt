// Stand-in for an SDK's feature toggle (R8-renamed); Checker says whether the feature is on.
package toggles

class FeatureToggle {
    fun interface Checker {
        fun isEnabled(): Boolean
    }
}

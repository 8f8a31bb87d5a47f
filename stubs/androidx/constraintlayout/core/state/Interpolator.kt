// Stand-in for constraintlayout-core's Interpolator (that artifact also holds a Transition that blocks the tree's own).
package androidx.constraintlayout.core.state

fun interface Interpolator {
    fun getInterpolation(v: Float): Float
}

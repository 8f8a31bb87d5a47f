/*
 * Returns its argument unchanged; the suspend modifier means it can only be called from a
 * coroutine or another suspend function.
 */
package teldeza.init

object InitCompletePredicate {
    suspend operator fun invoke(isComplete: Boolean): Boolean {
       return isComplete
    }
}

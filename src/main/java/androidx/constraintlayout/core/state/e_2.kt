/*
 * Provides an interpolator and value and list validators, and has no Bundle reader. Kind selects
 * the list-size rule and the type and range checked in validateValue. Interpolation ignores kind
 * and delegates to Transition.b.
 */
package androidx.constraintlayout.core.state

import validation.ListValidator
import validation.ValueValidator

/**
 * Rules are picked by the selector kind.
 */
class e_2(@JvmField val kind: Int) :
	Interpolator,
	ValueValidator,
	ListValidator {

	override fun getInterpolation(value: Float): Float {
		return Transition.b(value)
	}
	
	override fun isValid(list: List<*>): Boolean {
		// Kind 18 needs at least two elements. Every other kind, the default included, needs one.
		when (kind) {
			4 -> {
				return list.size >= 1
			}
			5 -> {
				return list.size >= 1
			}
			7 -> {
				return list.size >= 1
			}
			10 -> {
				return list.size >= 1
			}
			13 -> {
				return list.size >= 1
			}
			14 -> {
				return list.size >= 1
			}
			16 -> {
				return list.size >= 1
			}
			18 -> {
				return list.size >= 2
			}
			19 -> {
				return list.size >= 1
			}
			21 -> {
				return list.size >= 1
			}
			22 -> {
				return list.size >= 1
			}
			26 -> {
				return list.size >= 1
			}
			27 -> {
				return list.size >= 1
			}
			28 -> {
				return list.size >= 1
			}
			else -> {
				return list.size >= 1
			}
		}
	}

	/**
	 * The cast depends on kind; unlisted selectors expect a String, so an Int there throws rather
	 * than returning false.
	 */
	override fun validateValue(value: Any?): Boolean {
		when (kind) {
			2 -> {
				val number = value as Int
				return number >= 0
			}
			6 -> {
				val number = value as Int
				return number >= 0
			}
			8 -> {
				val number = value as Int
				return number >= 0
			}
			9 -> {
				val text = value as String
				return text.length >= 1
			}
			11 -> {
				val number = value as Int
				return number >= 0
			}
			12 -> {
				val text = value as String
				return text.length >= 1
			}
			17 -> {
				val fraction = value as Double
				return fraction >= 0.0 && fraction <= 1.0
			}
			20 -> {
				// Kind 20 has a lower bound only, so 5.0 passes here but fails for the 0.0 to 1.0
				// kinds 17 and 24.
				val number = value as Double
				return number >= 0.0
			}
			23 -> {
				val text = value as String
				return text.length >= 1
			}
			24 -> {
				val fraction = value as Double
				return fraction >= 0.0 && fraction <= 1.0
			}
			else -> {
				val text = value as String
				return text.length >= 1
			}
		}
	}
	
}

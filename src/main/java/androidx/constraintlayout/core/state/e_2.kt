package androidx.constraintlayout.core.state

import validation.ListValidator
import validation.ValueValidator

/**
 * Rules are picked by the selector c.
 */
class e_2(@JvmField val c: Int) :
	Interpolator,
	ValueValidator,
	ListValidator {

	override fun getInterpolation(value: Float): Float {
		return Transition.b(value)
	}
	
	/**
	 * Only case 18 needs two or more elements; all other values need one.
	 */
	override fun isValid(list: List<*>): Boolean {
		when (c) {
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
	 * The cast depends on c; unlisted selectors expect a String, so an Int there throws rather
	 * than returning false.
	 */
	override fun validateValue(interfaceValue: Any?): Boolean {
		when (c) {
			2 -> {
				val listStylePosition = interfaceValue as Int
				return listStylePosition >= 0
			}
			6 -> {
				val value2 = interfaceValue as Int
				return value2 >= 0
			}
			8 -> {
				val value2 = interfaceValue as Int
				return value2 >= 0
			}
			9 -> {
				val jsonObject = interfaceValue as String
				return jsonObject.length >= 1
			}
			11 -> {
				val jsonObject2 = interfaceValue as Int
				return jsonObject2 >= 0
			}
			12 -> {
				val value3 = interfaceValue as String
				return value3.length >= 1
			}
			17 -> {
				val value3 = interfaceValue as Double
				return value3 >= 0.0 && value3 <= 1.0
			}
			// Lower bound only, so any non-negative Double passes, for example 5.0.
			20 -> {
				val value3 = interfaceValue as Double
				return value3 >= 0.0
			}
			23 -> {
				val value4 = interfaceValue as String
				return value4.length >= 1
			}
			// Inclusive bounds, so 0.0 and 1.0 both pass.
			24 -> {
				val valueAtPath = interfaceValue as Double
				return valueAtPath >= 0.0 && valueAtPath <= 1.0
			}
			else -> {
				val value4 = interfaceValue as String
				return value4.length >= 1
			}
		}
	}
	
}

package androidx.constraintlayout.core.state

import android.os.Bundle
import com.applovin.exoplayer2.am
import validation.ListValidator
import validation.ValueValidator

/**
 * Selector c picks both the Bundle reader and the validation rule.
 */
class d(@JvmField val c: Int) :
	Interpolator,
	com.applovin.exoplayer2.g_2.a_2,
	ValueValidator,
	ListValidator {
    
	override fun getInterpolation(value: Float): Float {
		return Transition.a(value)
	}
    
	/**
	 * c is 1 or 2 for specific readers; every other value falls through to the last reader.
	 */
	override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        when (c) {
            1 -> {
			    return am.b(bundle)
            }
            2 -> {
		        return com.applovin.exoplayer2.i.a_2.b(bundle)
            }
            else -> {
		        return com.applovin.exoplayer2.m.b_2.b(bundle)
            }
        }
	}
	
	/**
	 * All cases require a non-empty list.
	 */
	override fun isValid(list: List<*>): Boolean {
		when (c) {
			6 -> {
				return list.size >= 1
			}
			7 -> {
				return list.size >= 1
			}
			8 -> {
				return list.size >= 1
			}
			10 -> {
				return list.size >= 1
			}
			16 -> {
				return list.size >= 1
			}
			18 -> {
				return list.size >= 1
			}
			19 -> {
				return list.size >= 1
			}
			24 -> {
				return list.size >= 1
			}
			25 -> {
				return list.size >= 1
			}
			26 -> {
				return list.size >= 1
			}
			else -> {
				return list.size >= 1
			}
		}
	}
	
	/**
	 * Case 4 accepts anything, including null, without a cast. Every other case casts, and null or
	 * a wrong type throws.
	 */
	override fun validateValue(value: Any?): Boolean {
		when (c) {
			4 -> {
				return true
			}
			5 -> {
				var value2 = value as Int
				return value2 >= 0
			}
			11 -> {
				var value2 = value as Int
				return value2 >= 0
			}
			12 -> {
				var jsonObject2 = value as String
				return jsonObject2.length >= 1
			}
			13 -> {
				var jsonObject2 = value as Int
				return jsonObject2 >= 0
			}
			17 -> {
				var valueAtPath = value as Double
				return valueAtPath >= 0.0 && valueAtPath <= 1.0
			}
			20 -> {
				var jsonObject2 = value as String
				return jsonObject2.length >= 1
			}
			// Inclusive bounds, so 0 and 360 are both valid.
			21 -> {
				var valueAtPath = value as Int
				return valueAtPath >= 0 && valueAtPath <= 360
			}
			22 -> {
				var value2 = value as Double
				return value2 >= 0.0 && value2 <= 1.0
			}
			23 -> {
				var jsonObject = value as Double
				return jsonObject >= 0.0 && jsonObject <= 1.0
			}
			else -> {
				var value2 = value as Int
				return value2 >= 0
			}
		}
	}
    
}

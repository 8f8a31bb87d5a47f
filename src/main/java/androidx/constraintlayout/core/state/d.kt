/*
 * Provides an interpolator, a Bundle reader and value and list validators in one class. Kind
 * chooses the reader in fromBundle_2 and the rule in validateValue. The interpolator ignores kind.
 * isValid runs through kind but needs at least one element in every case, and no state besides
 * kind is kept.
 */
package androidx.constraintlayout.core.state

import android.os.Bundle
import com.applovin.exoplayer2.am
import validation.ListValidator
import validation.ValueValidator

/**
 * Selector kind picks both the Bundle reader and the validation rule.
 */
class d(@JvmField val kind: Int) :
	Interpolator,
	com.applovin.exoplayer2.g_2.a_2,
	ValueValidator,
	ListValidator {
    
	override fun getInterpolation(value: Float): Float {
		// Delegates to Transition.a for every kind.
		return Transition.a(value)
	}
    
	/**
	 * kind is 1 or 2 for specific readers; every other value falls through to the last reader.
	 */
	override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        when (kind) {
            1 -> {
			    return am.b(bundle)
            }
            2 -> {
		        return com.applovin.exoplayer2.i.a_2.b(bundle)
            }
            else -> {
		        // Kind 0, 3 and negative kinds all reach this reader.
		        return com.applovin.exoplayer2.m.b_2.b(bundle)
            }
        }
	}
	
	override fun isValid(list: List<*>): Boolean {
		// Every branch, the default included, accepts any list with one or more elements.
		when (kind) {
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
	
	override fun validateValue(value: Any?): Boolean {
		when (kind) {
			4 -> {
				// This is the only branch that casts nothing, so it accepts null or any type
				// without throwing.
				return true
			}
			5 -> {
				val number = value as Int
				return number >= 0
			}
			11 -> {
				val number = value as Int
				return number >= 0
			}
			12 -> {
				val text = value as String
				return text.length >= 1
			}
			13 -> {
				val number = value as Int
				return number >= 0
			}
			17 -> {
				// Kinds 17, 22 and 23 share this inclusive 0.0 to 1.0 range.
				val fraction = value as Double
				return fraction >= 0.0 && fraction <= 1.0
			}
			20 -> {
				val text = value as String
				return text.length >= 1
			}
			21 -> {
				// Both bounds are inclusive, so 360 passes and 361 fails.
				val degrees = value as Int
				return degrees >= 0 && degrees <= 360
			}
			22 -> {
				val fraction = value as Double
				return fraction >= 0.0 && fraction <= 1.0
			}
			23 -> {
				val fraction = value as Double
				return fraction >= 0.0 && fraction <= 1.0
			}
			else -> {
				// Unlisted kinds expect an Int, so a String here throws rather than returning
				// false.
				val number = value as Int
				return number >= 0
			}
		}
	}
    
}

/*
 * Acts as an interpolator, a Bundle reader, an installer-source extractor, and a value and list
 * validator all in one class. Only isValid and validateValue branch on the kind given to the
 * constructor. The other methods behave the same for every instance and delegate to static
 * helpers. Kind is the only state, and no call order is required.
 */
package androidx.constraintlayout.core.state

import android.content.Context
import android.os.Bundle
import com.applovin.exoplayer2.aj
import com.google.firebase.FirebaseCommonRegistrar
import validation.ListValidator
import validation.ValueValidator
import versions.VersionComponent

/**
 * Behaviour is chosen by kind, with one instance per selector value.
 */
class b_2(@JvmField val kind: Int) :
    Interpolator,
    com.applovin.exoplayer2.g_2.a_2,
    VersionComponent.Extractor,
    ValueValidator,
    ListValidator {
    
	/**
	 * Delegates to Transition.c whatever kind is.
	 */
	override fun getInterpolation(value: Float): Float {
		return Transition.c(value)
	}
	
	override fun isValid(list: List<*>): Boolean {
		// Every branch needs at least one element except kind 19, which needs two. A one-element
		// list passes for kind 5 or any unlisted kind but fails for 19, and an empty list always
		// fails.
		when (kind) {
			5 -> {
				return list.size >= 1
			}
			6 -> {
				return list.size >= 1
			}
			8 -> {
				return list.size >= 1
			}
			13 -> {
				return list.size >= 1
			}
			14 -> {
				return list.size >= 1
			}
			17 -> {
				return list.size >= 1
			}
			19 -> {
				return list.size >= 2
			}
			20 -> {
				return list.size >= 1
			}
			22 -> {
				return list.size >= 1
			}
			25 -> {
				return list.size >= 1
			}
			else -> {
				return list.size >= 1
			}
		}
	}
	
	/**
	 * The cast follows kind, so a value of the wrong type throws ClassCastException instead of
	 * returning false; null also throws.
	 */
	override fun validateValue(value: Any?): Boolean {
		// Kinds 7, 12 and 21 accept a Double in the closed range 0.0 to 1.0, so 1.0 passes and 1.5
		// fails. Kinds 10 and 11 accept a non-empty String. Every other kind accepts an Int of
		// zero or more.
		when (kind) {
			3 -> {
				val number = value as Int
				return number >= 0
			}
			7 -> {
				val fraction = value as Double
				return fraction >= 0.0 && fraction <= 1.0
			}
			9 -> {
				val number = value as Int
				return number >= 0
			}
			10 -> {
				val text = value as String
				return text.length >= 1
			}
			11 -> {
				val text = value as String
				return text.length >= 1
			}
			12 -> {
				val fraction = value as Double
				return fraction >= 0.0 && fraction <= 1.0
			}
			16 -> {
				val number = value as Int
				return number >= 0
			}
			18 -> {
				val number = value as Int
				return number >= 0
			}
			21 -> {
				val fraction = value as Double
				return fraction >= 0.0 && fraction <= 1.0
			}
			24 -> {
				val number = value as Int
				return number >= 0
			}
			26 -> {
				val number = value as Int
				return number >= 0
			}
			else -> {
				val number = value as Int
				return number >= 0
			}
		}
	}
	
	/**
	 * Ignores kind and builds the result through aj.c.
	 */
	override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
		return aj.c(bundle)
	}
	
	override fun getInstallerSource(context: Context): String {
		// The package manager returns null when no installer is recorded for this package.
		val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
		// A null installer becomes an empty string rather than being passed to
		// FirebaseCommonRegistrar.a.
		return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
	}

}

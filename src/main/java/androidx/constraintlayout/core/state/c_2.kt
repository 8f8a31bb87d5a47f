/*
 * Combines an interpolator, a Bundle reader, a Payload-to-bytes transformer and value and list
 * validators in one class keyed by kind. Only the two validators read kind. The transformer
 * encodes through the shared Serializers.ENCODER into a fresh in-memory stream on every call, so
 * no output carries over between calls.
 */
package androidx.constraintlayout.core.state

import android.os.Bundle
import com.applovin.exoplayer2.ak
import encoding.Encoder
import java.io.ByteArrayOutputStream
import java.io.IOException
import payload.Payload
import serialization.Serializers
import transform.Transformer
import validation.ListValidator
import validation.ValueValidator

/**
 * One shared class whose validation rules depend on the selector kind.
 */
class c_2(@JvmField val kind: Int) :
	Interpolator,
	com.applovin.exoplayer2.g_2.a_2,
	Transformer,
	ValueValidator,
	ListValidator {
	
	override fun apply(value: Any?): Any {
		// A value that is not a Payload fails this cast and throws before anything is encoded.
		val payload = value as Payload
		val encoder: Encoder = Serializers.ENCODER
		val out: ByteArrayOutputStream = ByteArrayOutputStream()
		try {
			encoder.encode(payload, out)
		} 
		catch (e: IOException) {
			// Ignored: whatever was written before the failure is returned
		}
		// Because partial output is returned, a failed encode cannot be told apart from a short
		// payload by the result alone.
		return out.toByteArray()
	}
	
	override fun getInterpolation(value: Float): Float {
		// Delegates to Transition.d for every kind.
		return Transition.d(value)
	}
	
	override fun isValid(list: List<*>): Boolean {
		// Every listed kind and the default need at least one element, so only emptiness decides
		// the result.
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
			9 -> {
				return list.size >= 1
			}
			13 -> {
				return list.size >= 1
			}
			14 -> {
				return list.size >= 1
			}
			15 -> {
				return list.size >= 1
			}
			17 -> {
				return list.size >= 1
			}
			18 -> {
				return list.size >= 1
			}
			21 -> {
				return list.size >= 1
			}
			23 -> {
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
	 * Types are fixed per selector; unlisted values of kind expect a non-empty String, so passing an
	 * Int there throws.
	 */
	override fun validateValue(value: Any?): Boolean {
		// Kinds 4, 5, 10, 12 and 28 take an Int of zero or more, and kinds 11 and 24 take a
		// non-empty String. Kind 22 takes a Double from 0.0 to 1.0.
		when (kind) {
			4 -> {
				val number = value as Int
				return number >= 0
			}
			5 -> {
				val number = value as Int
				return number >= 0
			}
			10 -> {
				val number = value as Int
				return number >= 0
			}
			11 -> {
				val text = value as String
				return text.length >= 1
			}
			12 -> {
				val number = value as Int
				return number >= 0
			}
			20 -> {
				val degrees = value as Int
				// Both ends are inclusive, so 0 and 360 pass and 361 fails.
				return degrees >= 0 && degrees <= 360
			}
			22 -> {
				val fraction = value as Double
				return fraction >= 0.0 && fraction <= 1.0
			}
			24 -> {
				val text = value as String
				return text.length >= 1
			}
			28 -> {
				val number = value as Int
				return number >= 0
			}
			else -> {
				val text = value as String
				return text.length >= 1
			}
		}
	}
	
	override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
		// Constructs ak straight from the bundle, with no dependence on kind.
		return ak(bundle)
	}


}

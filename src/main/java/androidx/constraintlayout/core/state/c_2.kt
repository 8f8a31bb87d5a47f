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
 * One shared class whose validation rules depend on the selector c.
 */
class c_2(@JvmField val c: Int) :
	Interpolator,
	com.applovin.exoplayer2.g_2.a_2,
	Transformer,
	ValueValidator,
	ListValidator {
	
	/**
	 * The input must be a Payload or the cast throws. An IOException is swallowed, so the result
	 * may be a partial or empty byte array rather than an error.
	 */
	override fun apply(value: Any?): Any {
		val valueAtPath = value as Payload
		val encoder: Encoder = Serializers.ENCODER
		val out: ByteArrayOutputStream = ByteArrayOutputStream()
		try {
			encoder.encode(valueAtPath, out)
		} 
		catch (json: IOException) {
			// Ignored: whatever was written before the failure is returned
		}
		return out.toByteArray()
	}
	
	override fun getInterpolation(value: Float): Float {
		return Transition.d(value)
	}
	
	/**
	 * Every listed case and the fallback require at least one element, so only an empty list
	 * fails.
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
	 * Types are fixed per selector; unlisted values of c expect a non-empty String, so passing an
	 * Int there throws.
	 */
	override fun validateValue(value: Any?): Boolean {
		when (c) {
			4 -> {
				var value2 = value as Int
				return value2 >= 0
			}
			5 -> {
				var value2 = value as Int
				return value2 >= 0
			}
			10 -> {
				var value2 = value as Int
				return value2 >= 0
			}
			11 -> {
				val jsonObject = value as String
				return jsonObject.length >= 1
			}
			12 -> {
				val jsonObject2 = value as Int
				return jsonObject2 >= 0
			}
			// Inclusive range 0 to 360, so both 0 and 360 pass.
			20 -> {
				val valueAtPath = value as Int
				return valueAtPath >= 0 && valueAtPath <= 360
			}
			// Inclusive range 0.0 to 1.0.
			22 -> {
				var value2 = value as Double
				return value2 >= 0.0 && value2 <= 1.0
			}
			24 -> {
				val jsonObject2 = value as String
				return jsonObject2.length >= 1
			}
			28 -> {
				val value3 = value as Int
				return value3 >= 0
			}
			else -> {
				val language = value as String
				return language.length >= 1
			}
		}
	}
	
	override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
		return ak(bundle)
	}


}

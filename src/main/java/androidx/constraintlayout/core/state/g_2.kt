/*
 * Checks single values and lists against a rule picked by kind, and also interpolates and rebuilds
 * objects from a Bundle. accepts casts the value to Int, Double or String as the kind requires. It
 * then tests for a non-negative Int, a Double from 0.0 to 1.0, a Double above zero, or a non-empty
 * String. isValid accepts any list with at least one element whatever the kind. The interpolation
 * and Bundle methods pass their argument on, and the class holds no state beyond kind.
 */
package androidx.constraintlayout.core.state

import android.os.Bundle
import com.applovin.exoplayer2.aq
import parsing.ListValidator
import parsing.ValueValidator

/**
 * Value and list validators, interpolator and bundle creator in one class; [kind] selects which
 * check applies.
 */
class g_2(@JvmField val kind: Int) :
    ValueValidator,
    ListValidator,
    com.applovin.exoplayer2.g_2.a_2,
    Interpolator {
    /**
     * Unlisted kinds take the Int branch, so kind 0 with a String throws ClassCastException rather
     * than returning false.
     */
    override fun accepts(value: Any): Boolean {
        return when (kind) {
            2 -> {
                value as Int
                value >= 0
            }
            3 -> {
                value as Int
                value >= 0
            }
            5 -> {
                value as Double
                value in 0.0..1.0
            }
            8 -> {
                value as Int
                value >= 0
            }
            9 -> {
                value as String
                value.isNotEmpty()
            }
            10 -> {
                value as Double
                value in 0.0..1.0
            }
            14 -> {
                value as Double
                value in 0.0..1.0
            }
            // Kind 15 is open at zero, unlike the range kinds, so 0.0 fails while 0.5 and 7.0
            // pass.
            15 -> {
                value as Double
                value > 0.0
            }
            17 -> {
                value as String
                value.isNotEmpty()
            }
            20 -> {
                value as Int
                value >= 0
            }
            22 -> {
                value as Double
                value in 0.0..1.0
            }
            23 -> {
                value as Int
                value >= 0
            }
            26 -> {
                value as String
                value.isNotEmpty()
            }
            27 -> {
                value as Double
                value in 0.0..1.0
            }
            else -> {
                value as Int
                value >= 0
            }
        }
    }

    /**
     * Delegates to Transition.h with the input unchanged.
     */
    override fun getInterpolation(f: Float): Float {
        return Transition.h(f)
    }

    /**
     * Every branch, including else, returns true exactly when the list has an element, so the kind
     * changes nothing here and element contents are never inspected.
     */
    override fun isValid(list: List<*>): Boolean {
        return when (kind) {
            7 -> list.isNotEmpty()
            11 -> list.isNotEmpty()
            12 -> list.isNotEmpty()
            13 -> list.isNotEmpty()
            16 -> list.isNotEmpty()
            19 -> list.isNotEmpty()
            21 -> list.isNotEmpty()
            24 -> list.isNotEmpty()
            else -> list.isNotEmpty()
        }
    }

    /**
     * Delegates to aq.b with the Bundle unchanged.
     */
    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return aq.b(bundle)
    }
}

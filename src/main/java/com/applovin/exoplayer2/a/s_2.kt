/*
 * Adapts one integer-tagged object to several callback and validator interfaces. Only
 * validateValue uses type to choose a rule. isValid applies the same non-empty check on every
 * branch. The other methods ignore type and forward to a_2.i0, to ac_2.b or to the Context's
 * application info.
 */
package com.applovin.exoplayer2.a

import android.content.Context
import android.os.Bundle
import com.applovin.exoplayer2.ac_2
import com.applovin.exoplayer2.g_2
import com.applovin.exoplayer2.l.m_2
import com.applovin.exoplayer2.l.p_2
import toggles.FeatureToggle
import validation.ListValidator
import validation.ValueValidator
import versioning.VersionExtractor

class s_2(@JvmField val type: Int) : p_2.b_2, g_2.a_2, FeatureToggle.Checker, VersionExtractor, ValueValidator, ListValidator {

    /**
     * The listener is cast to b_2 before forwarding, so a non-null listener of another type throws
     * instead of being passed on.
     */
    override fun invoke(listener: Any?, flags: m_2) {
        a_2.i0(listener as b_2?, flags)
    }

    /**
     * Numbers must be non-negative, strings non-empty and ratios within 0..1.
     */
    override fun validateValue(value: Any?): Boolean {
        // Types 9 and 11 expect a String and type 27 a Double; every other type, including
        // unlisted ones, expects an Int, and a null or mismatched value makes the cast throw
        // rather than return false.
        return when (type) {
            6 -> value as Int >= 0
            // The ratio check is inclusive at both ends, so 0.0 and 1.0 pass while 1.2 fails.
            9 -> (value as String).length >= 1
            10 -> value as Int >= 0
            11 -> (value as String).length >= 1
            14 -> (value as Int) >= 0
            19 -> (value as Int) >= 0
            20 -> (value as Int) >= 0
            21 -> (value as Int) >= 0
            22 -> value as Int >= 0
            23 -> (value as Int) >= 0
            26 -> value as Int >= 0
            27 -> (value as Double) >= 0.0 && value <= 1.0
            else -> value as Int >= 0
        }
    }

    /**
     * Every list must contain at least one element.
     */
    override fun isValid(list: List<*>): Boolean {
        // Because every branch tests size >= 1, type never changes the outcome and only emptiness
        // does.
        return when (type) {
            5 -> list.size >= 1
            7 -> list.size >= 1
            8 -> list.size >= 1
            12 -> list.size >= 1
            13 -> list.size >= 1
            15 -> list.size >= 1
            16 -> list.size >= 1
            17 -> list.size >= 1
            18 -> list.size >= 1
            24 -> list.size >= 1
            25 -> list.size >= 1
            else -> list.size >= 1
        }
    }

    override fun fromBundle_2(bundle: Bundle): g_2 {
        return ac_2.b(bundle)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun extract(context: Context): String {
        // A null applicationInfo yields an empty string; otherwise a target level of 33 becomes
        // the text 33.
        return (context.applicationInfo?.targetSdkVersion ?: "").toString()
    }
}

/*
 * Checks single values and lists against a rule picked by kind, and also encodes payloads,
 * interpolates and rebuilds objects from a Bundle. accepts casts the value to Int, Double or
 * String as the kind requires, then tests it for non-negativity, a 0.0 to 1.0 range or
 * non-emptiness. isValid tests only list length. apply writes a Payload through
 * PayloadSerializer's encoder into a string and returns it as UTF-8 bytes. The other two methods
 * pass their argument straight on, and no state beyond kind is shared.
 */
package androidx.constraintlayout.core.state

import android.os.Bundle
import com.applovin.exoplayer2.an
import java.io.IOException
import java.io.StringWriter
import java.nio.charset.Charset
import model.Payload
import parsing.ListValidator
import parsing.ValueValidator
import serialization.PayloadSerializer
import transport.Transformer

/**
 * Value and list validators, payload transformer, interpolator and bundle creator in one class;
 * [kind] selects which check applies.
 */
class f_2(@JvmField val kind: Int) :
    ValueValidator,
    ListValidator,
    Transformer,
    com.applovin.exoplayer2.g_2.a_2,
    Interpolator {
    /**
     * The cast throws ClassCastException when the value is not the type its kind expects. Kinds
     * not listed take the String branch, so kind 0 with "" returns false and kind 0 with 3 throws.
     */
    override fun accepts(value: Any): Boolean {
        return when (kind) {
            // Kinds 5 and 6 accept any non-negative Int, so 0 passes and -1 fails.
            5 -> {
                value as Int
                value >= 0
            }
            6 -> {
                value as Int
                value >= 0
            }
            12 -> {
                value as String
                value.isNotEmpty()
            }
            // Both ends of the closed range pass, so 0.0 and 1.0 are accepted and 1.01 is not.
            17 -> {
                value as Double
                value in 0.0..1.0
            }
            20 -> {
                value as String
                value.isNotEmpty()
            }
            // Kind 23 has only a lower bound, so 250.0 passes.
            23 -> {
                value as Double
                value >= 0.0
            }
            else -> {
                value as String
                value.isNotEmpty()
            }
        }
    }

    override fun isValid(list: List<*>): Boolean {
        return when (kind) {
            7 -> list.isNotEmpty()
            8 -> list.isNotEmpty()
            9 -> list.isNotEmpty()
            10 -> list.isNotEmpty()
            13 -> list.isNotEmpty()
            14 -> list.isNotEmpty()
            15 -> list.isNotEmpty()
            16 -> list.isNotEmpty()
            19 -> list.isNotEmpty()
            // Kind 21 is the only kind needing two elements, so a one-element list fails here but
            // passes for every other kind.
            21 -> list.size >= 2
            22 -> list.isNotEmpty()
            24 -> list.isNotEmpty()
            25 -> list.isNotEmpty()
            27 -> list.isNotEmpty()
            28 -> list.isNotEmpty()
            else -> list.isNotEmpty()
        }
    }

    /**
     * A value that is not a Payload throws ClassCastException before anything is encoded.
     */
    override fun apply(value: Any): Any {
        val payload = value as Payload
        val encoder = PayloadSerializer.encoder
        val writer = StringWriter()
        // An IOException is swallowed, so the method returns whatever the writer holds at that
        // point, possibly an empty array.
        try {
            encoder.encode(payload, writer)
        } catch (e: IOException) {
        }
        return writer.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun getInterpolation(f: Float): Float {
        return Transition.g(f)
    }

    override fun fromBundle_2(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return an.e_2.b(bundle)
    }
}

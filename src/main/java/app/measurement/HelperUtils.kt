/*
 * Static helpers for flows, coroutine error reporting, JSON field parsing, system properties,
 * renderer choice and a small object-call dispatcher, while the class itself also acts as a value
 * supplier and a callback runner. The two flow readers share one pattern: a reference holder
 * starts at a sentinel and is handed to a collector. An abort owned by that collector counts as a
 * normal early stop, and a sentinel still in place means no element came through. readIntProperty
 * adjusts its bounds and defers to readLongProperty, and createConfiguredView builds on
 * createRenderer, configuring only the qq1 result.
 */
package app.measurement

import actions.Action
import android.content.Context
import android.text.TextUtils
import callbacks.Dispatcher
import com.google.android.gms.ads.internal.client.zzl
import com.google.android.gms.internal.ads.a90
import com.google.android.gms.internal.ads.b90
import com.google.android.gms.internal.ads.dr0
import com.google.android.gms.internal.ads.dr1
import com.google.android.gms.internal.ads.es
import com.google.android.gms.internal.ads.jr
import com.google.android.gms.internal.ads.nq0
import com.google.android.gms.internal.ads.oq
import com.google.android.gms.internal.ads.oq1
import com.google.android.gms.internal.ads.qq1
import com.google.android.gms.internal.ads.qr
import com.google.android.gms.internal.ads.r80
import com.google.android.gms.internal.ads.vq1
import com.google.android.gms.internal.measurement.ma_2
import config.AdsSettings
import kotlin.coroutines.CoroutineContext
import flowcontrol.FlowAbortException
import logging.CompositeLogId
import logging.LogScope
import parsing.ParsingEnvironment
import parsing.ParsingLogger
import parsing.ValueValidator
import teldeza.init.InitCompletePredicate
import symbols.FlowSymbols
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Serves as a ValueSupplier through get and as a dr0 through a, which runs whatever callback it is
 * given.
 */
class HelperUtils : ValueSupplier, dr0 {

    override fun get(): Any {
        // Static read kept so the flag registry gets initialized.
        MeasurementFlags.all
        return ma_2.d.zza().b0()
    }

    /**
     * A null or non-callback value makes the cast throw instead of being skipped.
     */
    override fun a(value: Any?) {
        (value as Dispatcher.Callback).run()
    }

    companion object {
        /**
         * INSTANCE and SHARED are separate objects, but the class has no fields, so they behave
         * the same.
         */
        @JvmField
        val INSTANCE = HelperUtils()

        @JvmField
        val DEFAULT_VALUE = nq0(0)

        @JvmField
        val SHARED = HelperUtils()

        @JvmStatic
        fun createCompositeLogId(scope: LogScope, action: Action): CompositeLogId {
            // The parts go in a fixed order: the scope's log id, then its data tag id, then the
            // action's log id.
            val logId = scope.logId
            val id = scope.dataTag.id
            return CompositeLogId(logId, id, action.logId)
        }

        @JvmStatic
        fun ensureDistinct(flow: kotlinx.coroutines.flow.e_2): kotlinx.coroutines.flow.e_2 {
            // A flow that is already a v comes back unchanged; any other flow is wrapped in d
            // unless the check below finds it already wrapped with the default pair from h_2.
            if (flow !is kotlinx.coroutines.flow.v) {
                val keySelector = kotlinx.coroutines.flow.h_2.a_5
                val areEquivalent = kotlinx.coroutines.flow.h_2.b_4
                if (flow is kotlinx.coroutines.flow.d) {
                    // Already wrapped with the same default selector and comparator.
                    if (flow.d === keySelector && flow.e === areEquivalent) {
                        return flow
                    }
                }
                return kotlinx.coroutines.flow.d(flow)
            }
            return flow
        }

        @JvmStatic
        suspend fun first(flow: kotlinx.coroutines.flow.m_2): Any? {
            // Sentinel meaning that no element has been collected yet.
            val nullMarker = FlowSymbols.nullMarker
            // The holder is passed to the collector, so its element is what the collection leaves
            // behind.
            val result = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            result.element = nullMarker
            val collector = kotlinx.coroutines.flow.i_2(result)
            try {
                flow.collect(collector)
            } catch (abort: FlowAbortException) {
                // Aborts owned by some other collector, such as one in a nested flow, are
                // rethrown, so only this call's own early stop is swallowed.
                if (abort.owner !== collector) {
                    throw abort
                }
            }
            val value = result.element
            // Comparing with the sentinel instead of null lets a null first element be returned,
            // while an empty flow throws.
            if (value === nullMarker) {
                throw NoSuchElementException("Expected at least one element")
            }
            return value
        }

        @JvmStatic
        suspend fun firstWhere(
            flow: kotlinx.coroutines.flow.p_2,
            predicate: InitCompletePredicate
        ): Any? {
            val nullMarker = FlowSymbols.nullMarker
            val result = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            result.element = nullMarker
            // The predicate is handed to the collector, so what the holder gets depends on it.
            val collector = kotlinx.coroutines.flow.j_2(predicate, result)
            try {
                flow.collect(collector)
            } catch (abort: FlowAbortException) {
                if (abort.owner !== collector) {
                    throw abort
                }
            }
            val value = result.element
            // The sentinel is still there if the flow ended without anything reaching the holder,
            // and the message includes the predicate's toString.
            if (value === nullMarker) {
                throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
            }
            return value
        }

        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            var toReport = exception
            try {
                // A handler installed in the context takes the exception, and nothing else is
                // reported.
                val handler = context.get(kotlinx.coroutines.CoroutineExceptionHandler.Key)
                if (handler != null) {
                    handler.handleException(context, toReport)
                    return
                }
            } catch (handlerException: Throwable) {
                // If the handler throws something new, that failure is wrapped and becomes the
                // exception reported, with the original passed alongside to f0_2.c. If it rethrows
                // the same exception, that exception is reported as it is.
                if (toReport !== handlerException) {
                    val runtimeException = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                    kotlinx.coroutines.f0_2.c(runtimeException, toReport)
                    toReport = runtimeException
                }
                // Either path that gets here ends in b0.a with the context and the chosen
                // exception.
                kotlinx.coroutines.b0.a(context, toReport)
                return
            }
            kotlinx.coroutines.b0.a(context, toReport)
        }

        @JvmStatic
        fun readTypeField(json: JSONObject, validator: ValueValidator, logger: ParsingLogger, env: ParsingEnvironment): Any {
            var value = json.opt("type")
            // JSONObject.NULL counts as absent, so "type": null and a missing key both raise
            // missingValue.
            if (value == JSONObject.NULL) {
                value = null
            }
            if (value == null) {
                throw ParsingErrors.missingValue("type", json)
            }
            // A value that is present but rejected raises invalidValue, which carries the value
            // itself.
            if (!validator.isValid(value)) {
                throw ParsingErrors.invalidValue(json, "type", value)
            }
            return value
        }

        @JvmStatic
        fun readTypeFieldWithDefaults(json: JSONObject, logger: ParsingLogger, env: ParsingEnvironment): Any = readTypeField(
            json,
            ValueValidator {
                // Only Strings pass, so "type": 5 fails as invalid, not as missing.
                it is String
            },
            logger,
            env
        )

        @JvmStatic
        fun readLongProperty(defaultValue: Long, minValue: Long, maxValue: Long, propName: String): Long {
            // Static read kept so the system properties holder gets initialized.
            kotlinx.coroutines.internal.u_2.a
            var value = defaultValue
            val property = try {
                // A SecurityException is treated like an unset property, so the default is
                // returned.
                System.getProperty(propName)
            } catch (unused: SecurityException) {
                null
            }
            if (property != null) {
                // A value that is not a number, such as "abc", fails at once instead of falling
                // back to the default.
                value = property.toLongOrNull()
                    ?: throw IllegalStateException("System property '$propName' has unrecognized value '$property'".toString())
                // Both bounds are inclusive: with 1..10, "10" passes and "0" throws. The default
                // is not range-checked when the property is unset.
                if (minValue <= value && value <= maxValue) {
                } else {
                    throw IllegalStateException("System property '$propName' should be in range $minValue..$maxValue, but is '$value'".toString())
                }
            }
            return value
        }

        @JvmStatic
        fun selectMode(): a90 {
            // i4 is checked before h4, so when both are true b90.c wins. Each flag value must be a
            // Boolean or the cast throws.
            return if (AdsSettings.instance.flagValues.a(oq.i4) as Boolean) {
                b90.c
            } else if (AdsSettings.instance.flagValues.a(oq.h4) as Boolean) {
                b90.a
            } else {
                b90.e
            }
        }

        @JvmStatic
        fun createRenderer(context: Context, videoViewMode: Int): oq1 {
            // When vq1.a() is false, the result is always dr1.
            if (vq1.a()) {
                // The mode is shifted by 2 before matching. Mode 4 gives 2 and reads qr.c, mode 7
                // gives 5 and reads qr.b, and modes 22 and 23 read qr.e. Any mode that is not
                // listed falls to false and so to dr1.
                val enabled = when (videoViewMode - 2) {
                    2, 3, 6, 7, 8 -> qr.c.d() as Boolean
                    4, 9, 10, 11, 12, 13 -> qr.d.d() as Boolean
                    5 -> qr.b.d() as Boolean
                    20, 21 -> qr.e.d() as Boolean
                    else -> false
                }
                if (enabled) {
                    return qq1(context, videoViewMode)
                }
            }
            return dr1()
        }

        @JvmStatic
        fun invokeMember(
            receiver: com.google.android.gms.internal.measurement.l_2,
            call: com.google.android.gms.internal.measurement.t_2,
            scope: com.google.android.gms.internal.measurement.g4_2,
            arguments: ArrayList<com.google.android.gms.internal.measurement.p_2>
        ): com.google.android.gms.internal.measurement.p_2 {
            val name: String = call.c
            // The receiver's own member is looked up first, so a member named "hasOwnProperty"
            // overrides the built-in branch below.
            if (receiver.b(name)) {
                val member = receiver.n0(name)
                // A member that exists but is not a j_2 raises "is not a function" rather than
                // "has no function".
                if (member is com.google.android.gms.internal.measurement.j_2) {
                    return member.d(scope, arguments)
                }
                throw IllegalArgumentException(
                    String.format(
                        "%s is not a function",
                        name
                    )
                )
            } else if ("hasOwnProperty" == name) {
                com.google.android.gms.internal.measurement.e5_2.h(arguments, 1, "hasOwnProperty")
                // The first argument is evaluated in scope and turned into a name with J(). The
                // answer is G1 when the receiver has that name and H1 when it does not.
                return if (receiver.b(scope.b(arguments.get(0)).J())) {
                    com.google.android.gms.internal.measurement.p_2.G1
                } else {
                    com.google.android.gms.internal.measurement.p_2.H1
                }
            } else {
                throw IllegalArgumentException(
                    String.format(
                        "Object has no function %s",
                        name
                    )
                )
            }
        }

        @JvmStatic
        fun logIfEnabled(message: String) {
            // The message reaches r80.b only while es.a is true.
            if (es.a.d() as Boolean) {
                r80.b(message)
            }
        }

        @JvmStatic
        fun createConfiguredView(context: Context, videoViewMode: Int, requestCode: Int, adRequest: zzl): oq1 {
            val renderer = createRenderer(context, videoViewMode)
            // Only a qq1 is configured; a dr1 or other oq1 is returned untouched.
            if (renderer !is qq1) {
                return renderer
            }
            // H runs before a(requestCode), and both run before the optional s call.
            renderer.H()
            renderer.a(requestCode)
            val str = adRequest.r
            // Pattern.matches needs the whole string to match the R6 pattern, which is compiled
            // again on every call. An empty or non-matching r skips s.
            if (!TextUtils.isEmpty(str)
                && Pattern.matches(AdsSettings.instance.flagValues.a(oq.R6) as String, str)
            ) {
                renderer.s(adRequest.r)
            }
            return renderer
        }

        @JvmStatic
        fun addIfNotEmpty(list: ArrayList<String>, flag: jr) {
            // TextUtils.isEmpty is true for null as well as "", so the add sees only non-null,
            // non-empty strings.
            val str = flag.d() as String?
            if (!TextUtils.isEmpty(str)) {
                list.add(str!!)
            }
        }

        // Bit 4 of flags selects the default minimum (1), bit 8 the default maximum (Int.MAX_VALUE).
        @JvmStatic
        fun readIntProperty(propName: String, defaultValue: Int, minValue: Int, maxValue: Int, flags: Int): Int {
            // With flags 12, for example, the range becomes 1..Int.MAX_VALUE whatever minValue and
            // maxValue were.
            val min = if (flags and 4 != 0) 1 else minValue
            val max = if (flags and 8 != 0) Int.MAX_VALUE else maxValue
            // The bounds are Int values and the default is an Int, so the range check keeps toInt
            // from truncating.
            return readLongProperty(
                defaultValue.toLong(),
                min.toLong(),
                max.toLong(),
                propName
            ).toInt()
        }
    }
}

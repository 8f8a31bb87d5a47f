/*
 * Collects small shared helpers: leveled logging under one fixed tag, marker symbols, a
 * cancellable delay, callbacks over AdResult outcomes, a view-tree tag lookup, JSON-to-string
 * wrappers and a null-tolerant comparison. Each logging method checks isLoggable first, so its
 * output depends on the level and on the tag's logging setting. Instances also serve as a Supplier
 * and a ValueFactory, and create hands out a new sorted concurrent map on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.measurement.MeasurementDefaults
import app.measurement.Supplier
import app.measurement.WebSessionUtils
import com.google.android.gms.internal.measurement.ma_2
import com.jalvolix.businesscardmaker.R
import e6.Diagnostics
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import xa.AdResult

@Suppress("NOTHING_TO_INLINE")
public open class AppUtils : ValueFactory, Supplier, Diagnostics {

    fun logDebug(contents: String?) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(TAG, contents, null)
        }
    }

    fun logVerbose(contents: String?) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(TAG, contents, null)
        }
    }

    fun logWarning(contents: String?, tr: Exception?) {
        if (isLoggable(Log.WARN)) {
            Log.w(TAG, contents, tr)
        }
    }

    /**
     * INFO and above always pass. DEBUG and VERBOSE go through Log.isLoggable for the tag, so
     * logWarning always writes, while logDebug and logVerbose write only when that tag is enabled.
     */
    fun isLoggable(level: Int): Boolean {
        return level >= Log.INFO || Log.isLoggable(TAG, level)
    }

    companion object {
        private const val TAG: String = "FirebaseCrashlytics"

        val instance : AppUtils = AppUtils()
        val defaultInstance : AppUtils = AppUtils()

        /**
         * Distinct marker objects, compared by identity, so none can be mistaken for a real stored
         * value.
         */
        val emptyMarker: Any = Symbol("EMPTY")
        val offerSuccess: Any = Symbol("OFFER_SUCCESS")
        val offerFailed: Any = Symbol("OFFER_FAILED")
        val pollFailed: Any = Symbol("POLL_FAILED")
        val enqueueFailed: Any = Symbol("ENQUEUE_FAILED")
        val onCloseHandlerInvoked: Any = Symbol("ON_CLOSE_HANDLER_INVOKED")

        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        suspend fun delay(timeMillis: Long) {
            // Zero or negative delays return at once without suspending.
            if (timeMillis <= 0L) return
            // A delay of Long.MAX_VALUE schedules no resume, so the coroutine stays suspended
            // until it is cancelled.
            return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
                if (timeMillis < Long.MAX_VALUE) {
                    // the interceptor's own delay if it has one, else the default one
                    val delay = cont.context[ContinuationInterceptor] as? Delay ?: DefaultDelay
                    delay.scheduleResumeAfterDelay(timeMillis, cont)
                }
            }
        }

        fun AdResult<*>.isSuccess(): Boolean {
            return this is AdResult.Success
        }

        /**
         * Runs the action only for an Error; a Success is ignored.
         */
        fun AdResult<*>.onError(action : (AdResult.Error<*>) -> Unit) {
            return when(this) {
                is AdResult.Success<*> -> { }
                is AdResult.Error<*> -> action(this)
            }
        }

        /**
         * Passes the wrapped value to the action only for a Success; an Error is ignored.
         */
        fun <T> AdResult<T>.onSuccess(action: (T) -> Unit): Unit {
            return when(this) {
                is AdResult.Success<T> -> action(this.value)
                is AdResult.Error<T> -> { }
            }
        }

        /**
         * Walks up from the parent and returns true at the first ancestor ViewGroup whose
         * div_penetrating_longtap_tag is true. The view's own tag is never checked, and a missing
         * or non-Boolean tag counts as false. The walk ends with false at the first parent that is
         * not a ViewGroup.
         */
        fun hasPenetratingLongTap(view: View): Boolean {
            val parent = view.parent
            val parentViewGroup = parent as? ViewGroup ?: return false
            val canPenetrateLongTap = parentViewGroup.getTag(R.id.div_penetrating_longtap_tag) as? Boolean ?: false

            return canPenetrateLongTap || hasPenetratingLongTap(parentViewGroup)
        }

        fun arrayToString(array: JSONArray): String {
            return WebSessionUtils.truncateArray(array, 1).toString()
        }

        fun JSONObject.objectToString(): String {
            return WebSessionUtils.truncateObject(this , 1).toString()
        }

        inline fun <T: Comparable<T>> compareNullable(a: T?, b: T?): Int {
            // Nulls sort before non-null values, and the same reference, including two nulls,
            // gives 0 without calling compareTo; compareNullable(null, 3) is -1.
            return if (a === b) 0 else if (a == null) -1 else if (b == null) 1 else a.compareTo(b)
        }
    }

    override fun get(): Any? {
        // value unused
        @Suppress("UNUSED_VARIABLE")
        val flags = MeasurementDefaults.flags
        // The result comes straight from ma_2.d.zza().O().
        return ma_2.d.zza().O()
    }

    override fun create(): Any {
        // Each call makes a new empty map, so callers never share one. With no comparator, keys
        // must be mutually Comparable or insertion throws ClassCastException.
        return ConcurrentSkipListMap<Any, Any>()
    }
}

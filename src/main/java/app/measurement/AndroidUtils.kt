/*
 * Gathers coroutine plumbing, a transition helper, an audio header packet builder, error logging
 * and a compare-and-set retry loop in the companion object. Instances act as a Supplier and as an
 * ad revenue listener, which turns each paid ad into a bundle and tracks it through analytics.
 * They also act as a binder converter, which turns an IBinder into the asset module service
 * interface. The coroutine helpers create continuations without starting or dispatching them, so
 * the caller decides when and where they resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.measurement

import android.app.UiModeManager
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import androidx.transition.Transition
import androidx.transition.TransitionSet
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.google.android.gms.internal.measurement.ma_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.internal.DispatchedContinuation
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import m4.AdRevenueBundles
import n5.AdRevenueSink
import playcore.internal.AssetModuleServiceProxy
import playcore.internal.AssetModuleServiceStub
import playcore.internal.BinderConverter
import playcore.internal.IAssetModuleService
import teldeza.init.TeldeZa
import t6.DebugFlags

open class AndroidUtils : Supplier, BinderConverter<Any?>, AdRevenueSink, MaxAdRevenueListener {

    companion object {
        val instance : AndroidUtils = AndroidUtils()
        val backupInstance : AndroidUtils = AndroidUtils()
        val sharedInstance : AndroidUtils = AndroidUtils()

        var uiModeManager: UiModeManager? = null

        /**
         * Nothing runs until the returned continuation is resumed with Unit; completion then
         * receives the block's result or failure.
         */
        fun <T> (suspend () -> T).createCoroutine(completion: Continuation<T>): Continuation<Unit> =
            createCoroutineUnintercepted(completion)

        /**
         * Same as createCoroutine, but receiver is bound as this inside the block.
         */
        fun <R, T> (suspend R.() -> T).createCoroutineWithReceiver(
            receiver: R, completion: Continuation<T>
        ): Continuation<Unit> = createCoroutineUnintercepted(receiver, completion)

        /**
         * Reuses the dispatched continuation's cached instance when it can be claimed and its
         * state reset, and otherwise builds a new one. Any continuation that is not dispatched
         * gets a new instance that is not reusable.
         */
        fun <T> getOrCreateCancellable(completion: Continuation<T>): CancellableContinuation<T> {
            // resume mode 1: cancellable, 2: cancellable and reusable
            if (completion !is DispatchedContinuation) {
                return CancellableContinuationImpl(completion, 1)
            }

            val reusable: CancellableContinuationImpl<T>? = completion.claimReusableCancellableContinuation()
            if (reusable != null && reusable.resetStateReusable()) {
                return reusable
            }
            return CancellableContinuationImpl(completion, 2)
        }

        fun Continuation<Any?>.interceptedContinuation(): Continuation<Any?> =
            (this as? ContinuationImpl)?.intercepted() ?: this

        fun TransitionSet.addTransitions(transitions: ArrayList<Transition>) {
            // Adds the transitions in list order, which decides play order when the set runs
            // sequentially.
            for (transition in transitions) {
                addTransition(transition)
            }
        }

        /**
         * Needs at least 12 bytes, or indexing throws ArrayIndexOutOfBoundsException. Returns
         * three packets: the input array itself, not a copy, then two 8-byte longs.
         */
        fun buildPacketList(
            audioSpecificConfig: ByteArray
        ): ArrayList<ByteArray> {
            // Reads bytes 10 and 11 as an unsigned little-endian 16-bit value: 0x38, 0x01 gives
            // 0x0138 = 312.
            val frameLength: Int = (audioSpecificConfig[11].toInt() and 0xFF) shl 8 or ((audioSpecificConfig[10].toInt() and 0xFF))
            // sample count at 48 kHz in nanoseconds
            val duration: Long = frameLength * 1000000000L / 48000L
            val packets : ArrayList<ByteArray> = ArrayList(3)
            packets.add(audioSpecificConfig)
            // Native order means the stored bytes follow the device's endianness.
            packets.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(duration).array())
            packets.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array())
            return packets
        }

        fun logError(message: String?, exception: Exception?) {
            if (DebugFlags.DEBUG) {
                TextUtils.isEmpty(message)
            }
            // Logs at error level under the fixed tag every time, whatever the debug flag says.
            Log.e("OMIDLIB", message, exception)
        }

        inline fun getCoroutineSuspended(): Any {
            // Suspend functions return this marker to signal that they suspended instead of
            // producing a value.
            return COROUTINE_SUSPENDED
        }

        /**
         * A failed compareAndSet is retried while the field still holds expect, so false means
         * another value is present. The check uses reference identity, as compareAndSet does.
         */
        fun AtomicReferenceFieldUpdater<Any?, Any?>.compareAndSetLoop(
            obj: Any?,
            expect: Any?,
            update: Any?
        ): Boolean {
            while (true) {
                if (compareAndSet(obj, expect, update)) return true
                if (get(obj) === expect) continue
                return false
            }
        }
    }

    override fun get(): Any? {
        // value unused
        @Suppress("UNUSED_VARIABLE")
        val flags = MeasurementDefaults.flags
        // The result comes straight from ma_2.d.zza().M().
        return ma_2.d.zza().M()
    }

    override fun onAdRevenuePaid(ad: MaxAd?) {
        // Each paid ad leads to one tracking call with the bundle built from it.
        TeldeZa.AdsInstance.getInstance().analytics.track(AdRevenueBundles.toBundle(ad))
    }

    /**
     * A null binder gives null. A binder whose local interface is an IAssetModuleService, as
     * happens in the same process, is returned directly. Anything else is wrapped in an
     * AssetModuleServiceProxy.
     */
    override fun asInterface(binder: IBinder?): Any? {
        // value unused
        @Suppress("UNUSED_VARIABLE")
        val code = AssetModuleServiceStub.DEFAULT_CODE
        if (binder == null) {
            return null
        }
        val iInterface =
            binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService")
        return if (iInterface is IAssetModuleService) iInterface else AssetModuleServiceProxy(binder)
    }
}

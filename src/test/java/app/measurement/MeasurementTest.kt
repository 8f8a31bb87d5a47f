/*
 * Robolectric tests send each measurement service call through a client into a service that
 * records the calls, then compare the recorded arguments. Further tests cover a rejection at the
 * Parcel level, device info, conditional property lookups, dispatch runnables and bound tasks. One
 * ServiceContainer is shared by the service, device info, dispatcher and helpers of a test, and
 * its scheduler runs submitted work on a worker thread.
 */
package app.measurement

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import com.google.android.gms.internal.measurement.a1_2
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.internal.measurement.p0_2
import com.google.android.gms.measurement.internal.zzac
import com.google.android.gms.measurement.internal.zzaw
import com.google.android.gms.measurement.internal.zzlc
import com.google.android.gms.measurement.internal.zzq
import com.google.android.play.core.assetpacks.a0_2
import com.google.android.play.core.assetpacks.s_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** The measurement service binder and the measurement components. */
@RunWith(RobolectricTestRunner::class)
class MeasurementTest {
    /**
     * Each test instance gets its own container, service and client, so the recorded calls start
     * empty in every test.
     */
    private val services = ServiceContainer()
    private val service = MeasurementService(AppMeasurementContainer(services))
    private val client = MeasurementServiceClient(service)

    /**
     * Turns parcelable arguments into short strings so whole calls can be compared as text. Any
     * other value falls through unchanged and prints with toString.
     */
    private fun show(x: Any?): Any? = when (x) {
        is zzq -> "app:" + x.c
        is zzaw -> "event:" + x.c + x.d.getString("k")
        is zzlc -> "prop:" + x.c + "=" + x.d
        is zzac -> x.c + "/" + show(x.e)
        is Bundle -> "bundle:" + x.getString("k")
        else -> x
    }

    @Test
    fun eachTransactionReachesTheServiceWithItsArguments() {
        val app = zzq("pkg")
        val event = zzaw("open", Bundle().apply { putString("k", "v") })
        val prop = zzlc("color", "red")
        val cond = zzac("pkg", prop)
        // getUserProperties returns an empty list here while still being recorded as the first
        // call.
        assertEquals(emptyList<Any>(), client.getUserProperties("p", "n", true, app))
        client.getAppInstanceId(app)
        client.onAppUpdated(app)
        // The first argument is dropped on the way, so the recorded call shows null in its place.
        // getUserPropertiesForApp below behaves the same.
        client.getConditionalUserPropertiesForApp("ignored", "p", "n")
        client.logEvent(event, app)
        client.setConditionalUserProperty(cond, app)
        client.onAppLaunch(app)
        client.onAppDataReset(app)
        client.setCurrentScreen(42L, "screen", "Cls", "pkg")
        client.setUserProperty(prop, app)
        client.setDefaultEventParameters(Bundle().apply { putString("k", "d") }, app)
        client.getUserPropertiesForApp("ignored", "p", "n", false)
        client.getConditionalUserProperties("p", "n", app)
        client.getEventBundleBytes(event, "pkg")
        client.clearDataForApp(app)
        // Calls are recorded in the order they were sent, each as its method name followed by its
        // arguments.
        assertEquals(listOf(
            "getUserProperties p n true app:pkg", "getAppInstanceId app:pkg", "onAppUpdated app:pkg",
            "getConditionalUserPropertiesForApp null p n", "logEvent event:openv app:pkg",
            "setConditionalUserProperty pkg/prop:color=red app:pkg", "onAppLaunch app:pkg",
            "onAppDataReset app:pkg", "setCurrentScreen 42 screen Cls pkg", "setUserProperty prop:color=red app:pkg",
            "setDefaultEventParameters bundle:d app:pkg", "getUserPropertiesForApp null p n false",
            "getConditionalUserProperties p n app:pkg", "getEventBundleBytes event:openv pkg", "clearDataForApp app:pkg",
        ), service.calls.map { call -> call.joinToString(" ") { show(it).toString() } })
    }

    @Test
    fun appWithoutPackageIsRejected() {
        // Builds a raw transaction by hand: the interface token, then the app parcel with an empty
        // package, then a trailing int 0.
        val data = Parcel.obtain().apply {
            writeInterfaceToken("com.google.android.gms.measurement.internal.IMeasurementService")
            m0_2.c(this, zzq("")); writeInt(0)
        }
        // Transaction code 7 is sent straight to the service. The rejection is written into the
        // reply, and readException rethrows it as IllegalArgumentException.
        val reply = Parcel.obtain().also { service.transact(7, data, it, 0) }
        assertThrows(IllegalArgumentException::class.java) { reply.readException() }
    }

    @Test
    fun deviceInfoGivesOffsetAndLocaleOnceInitialized() {
        val info = DeviceInfo(services)
        // Before initialize the locale tag is unavailable, and the getter throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { info.getLocaleTag() }
        Locale.setDefault(Locale.US)
        info.initialize()
        val zone = TimeZone.getDefault()
        // The offset is the default zone's current offset truncated to whole minutes; for example,
        // 3,600,000 ms gives 60.
        assertEquals(TimeUnit.MILLISECONDS.toMinutes(zone.getOffset(System.currentTimeMillis()).toLong()), info.getTimezoneOffsetMinutes())
        // Locale.US gives en-us, so the tag is lower-cased and hyphenated.
        assertEquals("en-us", info.getLocaleTag())
    }

    @Test
    fun conditionalPropertiesReachTheCallbackEvenWithoutService() {
        val results = mutableListOf<ArrayList<Bundle>?>()
        val callback = a1_2 { results.add(it.getParcelableArrayList("r")) }
        // Delegates every call to the real client except getConditionalUserProperties, which
        // returns one property named n for pkg.
        val bound = PropertyOwner(services, object : MeasurementServiceInterface by client {
            override fun getConditionalUserProperties(prefix: String?, name: String?, app: zzq?) = listOf(zzac("pkg", zzlc("n", "v")))
        })
        ConditionalPropertiesRunnable(bound, "p", "n", zzq("pkg"), callback).run()
        // With a null service the runnable still invokes the callback, this time with an empty
        // list.
        ConditionalPropertiesRunnable(PropertyOwner(services, null), "p", "n", zzq("pkg"), callback).run()
        // Each result bundle carries app_id and name keys. The first run yields pkg/n and the
        // second yields none.
        assertEquals(listOf(listOf("pkg/n"), emptyList()), results.map { list -> list!!.map { it.getString("app_id") + "/" + it.getString("name") } })
        // Using the bound service records a positive last-use time.
        assertTrue(bound.lastServiceUse > 0)
    }

    @Test
    fun dispatchAndLookupAndFlag() {
        val dispatcher = EventDispatcher(services)
        val record = EventRecord()
        // With the changes flag off, one run dispatches one item and records the given record as
        // current.
        DispatchRunnable(dispatcher, record, 0, 1L, true, EventRecord()).run()
        assertSame(record, dispatcher.current)
        assertEquals(1, dispatcher.dispatched.size)
        // The override is keyed by the flag's name. With it on, the same run dispatches two more
        // items, three in total.
        services.config.overrides[ConstantsHolder.DISPATCH_CHANGES_FLAG.name] = true
        DispatchRunnable(dispatcher, record, 0, 1L, true, EventRecord()).run()
        assertEquals(3, dispatcher.dispatched.size)
        // The container is initialized before its event store is filled. The lookup then returns
        // the stored list for pkg through the scheduler.
        service.container.ensureInitialized()
        val stored = RecordItem("color", "red")
        service.container.eventStore.userProperties["pkg"] = listOf(stored)
        assertEquals(listOf(stored), services.scheduler.submit(LookupCallable(service, "pkg")).get())
    }

    @Test
    fun boundTasks() {
        val asked = mutableListOf<String?>()
        val referrer = object : p0_2 {
            override fun asBinder() = null
            override fun j0(request: Bundle): Bundle? = Bundle().also { asked += request.getString("package_name") }
        }
        val connection = InstallReferrerConnection(InstallReferrerHelper(services), "pkg")
        val task = BoundTaskRunnable(connection, referrer, null)
        // Run on the test thread, the bound task throws IllegalStateException. On the scheduler's
        // worker it completes, and the referrer sees one request for pkg.
        assertThrows(IllegalStateException::class.java) { task.run() }
        val onWorker = services.scheduler.submit { runCatching { task.run() }.exceptionOrNull() }
        assertNull(onWorker.get())
        assertEquals(listOf("pkg"), asked)
        val packs = s_2()
        val updates = mutableListOf<Any>()
        // Together the two runs post one update, the shared state object, which reaches the
        // listeners only when the main looper is idled.
        packs.listeners.add { updates.add(it) }
        val state = a0_2()
        BoundTaskRunnable(packs, Bundle(), state).run()
        BoundTaskRunnable(packs, Bundle().apply { putInt("status", 2) }, state).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(state), updates)
    }
}

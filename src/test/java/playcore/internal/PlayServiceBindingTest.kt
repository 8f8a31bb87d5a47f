/*
 * Tests the service plumbing with Robolectric. ServiceConnector binds on demand, queues tasks
 * until the connection arrives, runs them on its own handler thread and unbinds later. Binder
 * death and failed binds hand errors to the waiting tasks' ErrorListeners. The fake Service
 * decodes each one-way transaction into a list, so the same fake checks both the connector and the
 * parcel layout each proxy writes. The last test sends raw transactions to the review callback
 * stub.
 */
package playcore.internal

import android.content.ComponentName
import android.content.Intent
import android.os.*
import app.measurement.AndroidUtils
import com.google.android.play.core.appupdate.k_2
import com.google.android.play.core.assetpacks.*
import com.google.android.play.core.review.e_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tasks.ErrorListener

/**
 * The interface descriptor the fake Service answers to; a proxy writes this token first, and a
 * fake with another descriptor accepts none of its calls.
 */
private const val ASSETS = "com.google.android.play.core.assetpacks.protocol.IAssetModuleService"

@RunWith(RobolectricTestRunner::class)
class PlayServiceBindingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = ComponentName("com.android.vending", "com.google.android.play.core.assetmoduleservice.AssetModuleService")
    /**
     * Collects every error a task's ErrorListener receives; most tests expect it empty or holding
     * exactly one error.
     */
    private val failures = ArrayList<Exception>()

    /** The store's side of a service: records each one-way call, read in the layout of its code. */
    class Service(descriptor: String, private val failLink: Boolean = false) : StubBase(descriptor) {
        // One entry per accepted transaction, in arrival order: the code, then the values read
        // from the parcel.
        val calls = ArrayList<List<Any?>>()
        // Reads in the order proxies write: the package, then a list of bundles for code 14, then
        // two bundles for codes 6 to 9 and 11 and one otherwise, then the callback binder. Only
        // each bundle's "k" value is kept, so a test compares plain strings.
        override fun dispatchTransaction(p: Parcel, code: Int): Boolean {
            val call = mutableListOf<Any?>(code, p.readString())
            if (code == 14) call.add(p.createTypedArrayList(Bundle.CREATOR)!!.map { it.getString("k") })
            // For example, code 9 reads "a" and "b", while code 5 reads one bundle; an absent
            // bundle is recorded as null.
            repeat(if (code in 6..9 || code == 11) 2 else 1) { call.add(ParcelUtils.readParcelable(p, Bundle.CREATOR)?.getString("k")) }
            call.add(p.readStrongBinder())
            calls.add(call)
            return true
        }
        // With failLink, linking fails as if the binder were already dead when the connection
        // comes up.
        override fun linkToDeath(recipient: IBinder.DeathRecipient, flags: Int) {
            if (failLink) throw RemoteException("dead already")
        }
    }

    private fun bundle(v: String) = Bundle().apply { putString("k", v) }

    /**
     * A non-null service is registered as the answer when the store component is bound; with null,
     * nothing is registered.
     */
    private fun connector(name: String, service: IBinder?): ServiceConnector<IAssetModuleService> {
        if (service != null) shadowOf(app).setComponentNameAndServiceForBindService(store, service)
        @Suppress("UNCHECKED_CAST")
        return ServiceConnector(app, Logger(name), name, Intent("com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE").setComponent(store),
                AndroidUtils() as BinderConverter<IAssetModuleService>)
    }

    /**
     * The task calls the connector's current service, which is unset until connected, so it must
     * only run after the connection comes up; the extras bundle defaults to "b".
     */
    private fun request(c: ServiceConnector<IAssetModuleService>, pkg: String, reply: l_2, extras: Bundle = bundle("b")) =
            object : TaskWithCallback(ErrorListener { failures.add(it) }) {
                override fun doWork() = c.service!!.getSessionStates(pkg, bundle("a"), extras, reply)
            }

    /** Runs the connector's thread, then the main thread (where the system answers the bind), then the connector's again. */
    private fun settle(c: ServiceConnector<*>, main: Boolean = true) {
        // The handler is looked up on the class by connector name, so each test uses its own name
        // and gets its own looper.
        val looper = (ServiceConnector.handlers[c.name] as Handler).looper
        shadowOf(looper).idle()
        if (main) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(looper).idle() }
    }

    @Test
    fun bindsOnDemandQueuesUntilConnectedRunsThenUnbinds() {
        val service = Service(ASSETS)
        val c = connector("AssetModuleService1", service)
        val reply = l_2()
        c.bind(request(c, "p1", reply))
        c.bind(request(c, "p2", reply))
        // Without the main looper the bind reply is never delivered, so both tasks stay queued and
        // no call is made yet.
        settle(c, main = false)
        assertTrue(c.isBinding)
        assertEquals(2, c.pendingTasks.size)
        assertTrue(service.calls.isEmpty())

        // Once the main looper delivers the connection, the connector's thread runs the queued
        // tasks in order, p1 then p2, and empties the queue.
        settle(c)
        assertEquals(listOf(listOf(9, "p1", "a", "b", reply), listOf(9, "p2", "a", "b", reply)), service.calls)
        assertTrue(c.pendingTasks.isEmpty())
        // While connected, a new task runs without another bind, so the connector's thread alone
        // is enough.
        c.bind(request(c, "p3", reply))
        settle(c, main = false)
        assertEquals("p3", service.calls[2][1])

        // Kept before unbind, which clears the service; the shadow must show exactly this
        // connection unbound.
        val connection = c.serviceConnection
        c.unbind()
        settle(c, main = false)
        assertNull(c.service)
        assertEquals(listOf(connection), shadowOf(app).unboundServiceConnections)
        assertTrue(failures.isEmpty())
    }

    @Test
    fun binderDeathFailsTheWaitingTasks() {
        val c = connector("AssetModuleService2", Service(ASSETS))
        c.bind(request(c, "p1", l_2()))
        settle(c, main = false)
        // Simulates remote death while p1 still waits; the error message is prefixed with the
        // connector's name, and the queue is emptied.
        c.deathRecipient.binderDied()
        assertEquals("AssetModuleService2 : Binder has died.", (failures.single() as RemoteException).message)
        assertTrue(c.pendingTasks.isEmpty())
    }

    @Test
    fun failedBindFailsTheTask() {
        val c = connector("AssetModuleService3", null)
        // bindService then reports failure, so the task gets BindFailedException and the connector
        // leaves its binding state.
        shadowOf(app).declareComponentUnbindable(store)
        c.bind(request(c, "p1", l_2()))
        settle(c, main = false)
        assertTrue(failures.single() is BindFailedException)
        assertFalse(c.isBinding)
        assertTrue(c.pendingTasks.isEmpty())
    }

    @Test
    fun failedLinkStillConnectsAndATaskErrorGoesToItsCallback() {
        val service = Service(ASSETS, failLink = true)
        val c = connector("AssetModuleService4", service)
        val reply = l_2()
        // A Bundle that cannot be written makes the call throw inside the task.
        c.bind(request(c, "bad", reply, Bundle().apply { putSerializable("k", arrayListOf(Any())) }))
        c.bind(request(c, "p1", reply))
        settle(c)
        // The writing error reaches only its own task's listener, and the next task still runs;
        // the failed link adds no error of its own.
        assertTrue(failures.single() is RuntimeException)
        assertEquals(listOf(listOf(9, "p1", "a", "b", reply)), service.calls)
    }

    @Test
    fun proxiesSendEachCallInItsParcelLayout() {
        val update = Service("com.google.android.play.core.appupdate.protocol.IAppUpdateService")
        val updateReply = k_2()
        // Code 2 carries one bundle, so the entry is code, package, "u" and the callback.
        AppUpdateServiceProxy(update).requestUpdateInfo("app", bundle("u"), updateReply)
        assertEquals(listOf(listOf(2, "app", "u", updateReply)), update.calls)
        val other = Service("other.Service") // the stub rejects a call for another interface
        AppUpdateServiceProxy(other).requestUpdateInfo("app", bundle("u"), updateReply)
        assertTrue(other.calls.isEmpty())

        val assets = Service(ASSETS)
        val proxy = AssetModuleServiceProxy(assets)
        val l = l_2(); val m = m_2(); val n = n_2(); val o = o_2(); val p = p_2()
        // The expected list below ties each proxy method to its code and field layout; the list of
        // pack bundles is read back as their "k" values.
        proxy.cancelDownloads("app", arrayListOf(bundle("pack")), bundle("x"), l)
        proxy.getChunkFileDescriptor("app", bundle("x"), bundle("y"), m)
        proxy.getSessionStates("app", bundle("x"), bundle("y"), l)
        // A null bundle comes back as null in its slot, so an absent bundle still keeps the layout
        // of the parcel.
        proxy.notifyChunkTransferred("app", bundle("x"), null, l)
        proxy.notifyModuleCompleted("app", bundle("x"), bundle("y"), p)
        proxy.notifySessionFailed("app", bundle("x"), n)
        proxy.requestDownloadInfo("app", bundle("x"), o)
        assertEquals(listOf(
                listOf(14, "app", listOf("pack"), "x", l), listOf(11, "app", "x", "y", m), listOf(9, "app", "x", "y", l),
                listOf(6, "app", "x", null, l), listOf(7, "app", "x", "y", p), listOf(5, "app", "x", n), listOf(10, "app", "x", o)),
                assets.calls)
    }

    @Test
    fun reviewCallbackHandsTheReplyBundleOn() {
        val received = ArrayList<Bundle?>()
        // The stub reads the token and bundle for code 2 and hands the bundle to a(); it reports
        // other codes as not handled.
        val callback = object : IReviewCallbackStub(), e_2 {
            override fun a(bundle: Bundle?) { received.add(bundle) }
        }
        fun send(code: Int): Boolean {
            val data = Parcel.obtain()
            data.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback")
            ParcelUtils.writeParcelable(data, bundle("confirmation"))
            // One-way with no reply parcel; the data parcel is recycled after each send.
            return callback.transact(code, data, null, IBinder.FLAG_ONEWAY).also { data.recycle() }
        }
        assertTrue(send(2))
        assertEquals("confirmation", received.single()!!.getString("k"))
        // Code 3 is not handled, returns false and leaves the received list at one entry.
        assertFalse(send(3))
        assertEquals(1, received.size)
    }
}

/*
 * Tests CrashEventStore against a FileStore rooted in a fresh temporary folder. It covers writing
 * session events as JSON files, trimming old normal events, the order of report files, the static
 * read, write and delete helpers, and a failed write. Each test gets its own pair from store(),
 * whose settings set the cap on events per session.
 */
package crash.events

import android.util.Log
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import report.SessionEvent
import settings.Settings
import settings.SettingsController
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CrashEventStoreTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Returns the FileStore with the store, so tests can look at its directories directly;
     * maxEvents goes into the settings as the per-session event cap.
     */
    private fun store(maxEvents: Int) = FileStore(tmp.root).let {
        it to CrashEventStore(it, SettingsController(Settings(Settings.SessionData(maxEvents))))
    }

    @Test
    fun persistEventWritesUnderTheSessionMarksPriorityAndTrimsNormalEvents() {
        val (files, store) = store(2)
        // Four normal events take indexes 0 to 3; with a cap of 2, only the two newest, 2 and 3,
        // are expected to remain.
        for (i in 0..3) store.persistEvent(SessionEvent(1000L + i, "crash"), "s1", false)
        // The priority event takes the next index, 4, and gets a trailing underscore; it stays
        // beside the two kept normal events, so three files remain.
        store.persistEvent(SessionEvent(2000L, "anr"), "s1", true)

        val dir = File(files.sessionsDir, "s1")
        // Indexes are zero-padded to a fixed width, so sorting the names as strings sorts them by
        // index.
        assertEquals(listOf("event0000000002", "event0000000003", "event0000000004_"), dir.list()!!.sorted())
        val event = JSONObject(CrashEventStore.readFile(File(dir, "event0000000004_")))
        assertEquals(2000L, event.getLong("timestamp"))
        assertEquals("anr", event.getString("type"))
    }

    @Test
    fun listEventFilesGivesPriorityAndNativeFirstThenTheRestEachNewestFirst() {
        val (files, store) = store(8)
        fun put(dir: File, name: String) = File(dir, name).also { CrashEventStore.writeFile(it, name) }
        val r1 = put(files.reportsDir, "report1"); val r2 = put(files.reportsDir, "report2")
        val p1 = put(files.priorityReportsDir, "report1"); val n3 = put(files.nativeReportsDir, "report3")
        val p2 = put(files.priorityReportsDir, "report2")
        // Expected order: the native report, then priority reports with the later-written one
        // first, then normal reports the same way.
        assertEquals(listOf(n3, p2, p1, r2, r1), store.listEventFiles())
    }

    @Test
    fun readWriteAndDeleteWorkOnTheFiles() {
        // 10000 characters of two and three UTF-8 bytes each, so readFile has to join many reads.
        val text = "é✓".repeat(5000) // longer than one 8 KiB read
        val a = tmp.newFile(); val b = tmp.newFile()
        CrashEventStore.writeFile(a, text)
        // Writing shorter text over the same file must replace it fully, with no leftover tail
        // from the longer first write.
        CrashEventStore.writeFile(a, text.substring(1))
        assertEquals(text.substring(1), CrashEventStore.readFile(a))
        CrashEventStore.deleteFiles(listOf(a, b))
        assertFalse(a.exists() || b.exists())
    }

    @Test
    fun aFailedWriteIsOnlyLogged() {
        val (files, store) = store(4)
        // A directory at the path of event index 0 makes that write fail.
        val blocked = File(files.sessionsDir, "s1/event0000000000").apply { mkdirs() }
        store.persistEvent(SessionEvent(1L, "crash"), "s1", false)
        assertTrue(blocked.isDirectory)
        // persistEvent must not throw: exactly one warning is expected, naming the session.
        val log = ShadowLog.getLogsForTag("FirebaseCrashlytics").single()
        assertEquals(Log.WARN, log.type)
        assertEquals("Could not persist event for session s1", log.msg)
    }
}

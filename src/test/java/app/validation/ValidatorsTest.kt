/*
 * Robolectric tests for the validators and readers in this package. They cover a cursor count
 * reader that also passes registrar components through, list and value checks chosen by the int
 * given to each validator's constructor, and the wrapping of timeouts into SyncException. They
 * also cover a preference click listener that opens the link kept in the shared TeldeZa
 * configuration, which is why every test ends by clearing that link.
 */
package app.validation

import android.app.Activity
import android.content.Intent
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import androidx.preference.Preference
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.SettingKeys
import sync.SyncException
import teldeza.init.TeldeZa

/** The validators and readers of app/validation. */
@RunWith(RobolectricTestRunner::class)
class ValidatorsTest {
    @After
    fun reset() {
        // The configuration belongs to a shared instance, so the link set in
        // preferenceLinkOpensItsUrl would otherwise carry into later tests.
        TeldeZa.getInstance().configuration[SettingKeys.PREFERENCE_LINK] = ""
    }

    @Test
    fun cursorCountAndRegistrarComponents() {
        // The null path gives an in-memory database that never touches disk.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE events (id INTEGER)")
        db.execSQL("INSERT INTO events VALUES (1), (2)")
        val count = CursorCountValidator(0)
        // The count is read from the single row the COUNT query returns; use closes the cursor
        // after apply.
        assertEquals(2L, db.rawQuery("SELECT COUNT(*) FROM events", null).use { count.apply(it) })
        // A cursor with no rows gives 0 rather than failing.
        assertEquals(0L, count.apply(MatrixCursor(arrayOf("n"))))
        val components = listOf(Component.of("v", String::class.java))
        // processRegistrar returns the registrar's component list itself, the same instance.
        assertSame(components, count.processRegistrar(ComponentRegistrar { components }))
    }

    @Test
    fun valueAndListChecksByKind() {
        // The three validator types, each built with a different int, all accept a one-item list
        // and reject an empty one.
        for (v in listOf(CursorCountValidator(7), LockSettingValidator(3), SettingValidator(3))) {
            assertTrue(v.isValid(listOf(1)))
            assertFalse(v.isValid(emptyList<Any>()))
        }
        val fraction = CursorCountValidator(7)
        // The int picks the rule. With 7, values from 0.0 to 1.0 inclusive pass and 1.5 fails; an
        // Int argument throws ClassCastException, so the value is cast to Double rather than
        // converted.
        assertEquals(listOf(true, true, false), listOf(0.0, 1.0, 1.5).map { fraction.accepts(it) })
        assertThrows(ClassCastException::class.java) { fraction.accepts(1) }
        // With 24 an empty string fails; with 99 negatives fail and zero passes; with 2 even null
        // is accepted.
        assertEquals(listOf(false, true), listOf("", "a").map { CursorCountValidator(24).accepts(it) })
        assertEquals(listOf(false, true), listOf(-1, 0).map { CursorCountValidator(99).accepts(it) })
        assertTrue(CursorCountValidator(2).accepts(null))
    }

    @Test
    fun lockAndDbTimeOuts() {
        val cause = IllegalStateException("database is locked")
        // Each validator wraps the given exception in a SyncException whose message depends on the
        // validator type, and keeps the exception as the cause.
        val lock = assertThrows(SyncException::class.java) { LockSettingValidator(0).apply(cause) }
        assertEquals("Timed out while trying to acquire the lock.", lock.message)
        assertSame(cause, lock.cause)
        val db = assertThrows(SyncException::class.java) { SettingValidator(0).apply(cause) }
        assertEquals("Timed out while trying to open db.", db.message)
        assertSame(cause, db.cause)
    }

    @Test
    fun preferenceLinkOpensItsUrl() {
        TeldeZa.getInstance().configuration[SettingKeys.PREFERENCE_LINK] = "https://example.com/terms"
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val preference = Preference(activity)
        // With an activity context, the click returns true and starts an ACTION_VIEW intent whose
        // data is the configured link.
        assertTrue(PreferenceLinkClickListener(activity).onPreferenceClick(preference))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/terms", opened.dataString)
        val app = RuntimeEnvironment.getApplication()
        // With the application context, the click still returns true, yet nothing is recorded as
        // started on it.
        assertTrue(PreferenceLinkClickListener(app).onPreferenceClick(preference))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

/*
 * Robolectric tests for a group of classes that each take an int in their constructor, several of
 * which implement unrelated interfaces. For some classes the int decides which behaviour or result
 * type an interface method gives, so the same class appears with different arguments and under
 * different interface types. The tests cover value and list validators, JSON readers for a file
 * record and a thread entry, and cursor and database readers over an in-memory SQLite database.
 * They also cover package info extractors, easing curves, Bundle creators and extractor factories.
 * Helpers at the end build a JsonReader over text and a Context whose application info can be
 * replaced or set to null.
 */
package com.applovin.exoplayer2

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import androidx.constraintlayout.core.state.Interpolator
import com.applovin.exoplayer2.e.i.d0
import com.applovin.exoplayer2.e.i.e0
import com.applovin.exoplayer2.e.l_2
import com.yandex.mobile.ads.impl.if_
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priority.PriorityCodes
import transport.SendContext
import java.io.StringReader
import kotlin.reflect.KClass
import androidx.constraintlayout.core.state.b_2 as StateB
import androidx.constraintlayout.core.state.c_2 as StateC
import androidx.constraintlayout.core.state.d as StateD
import androidx.constraintlayout.core.state.e_2 as StateE
import androidx.constraintlayout.core.state.f_2 as StateF
import androidx.constraintlayout.core.state.g_2 as StateG
import androidx.constraintlayout.core.state.h_2 as StateH
import com.applovin.exoplayer2.e.i.b0 as FileReader

/** The merged lambda classes of com/applovin and androidx/constraintlayout. */
@RunWith(RobolectricTestRunner::class)
class MergedLambdasTest {

    /** Each validation rule once, through the interface its SDK caller holds, at its edges. */
    @Test
    fun validatorsApplyTheRuleTheirSelectorPicks() {
        // StateB with 3 accepts zero and rejects negatives; the same class appears below with 19
        // and 0 under other interfaces, doing something else each time.
        val nonNegative: validation.ValueValidator = StateB(3)
        assertTrue(nonNegative.validateValue(0))
        assertFalse(nonNegative.validateValue(-1))
        // This check, built with 4, accepts 1 and rejects 0.
        val positive: validation.ValueValidator = com.applovin.exoplayer2.e.g.p_2(4)
        assertTrue(positive.validateValue(1))
        assertFalse(positive.validateValue(0))
        val nonEmpty: validators.ValueValidator = e0(3)
        assertTrue(nonEmpty.accepts("a"))
        assertFalse(nonEmpty.accepts(""))
        // The fraction range includes both ends: 0.0 and 1.0 pass, 1.01 fails.
        val fraction: validation.ValueCheck = com.applovin.exoplayer2.j.o_2(13)
        assertTrue(fraction.accepts(0.0) && fraction.accepts(1.0))
        assertFalse(fraction.accepts(1.01))
        // Angles pass from 0 to 360 inclusive; 361 and -1 fail.
        val angle: validation.ValueValidator = StateC(20)
        assertTrue(angle.validateValue(0) && angle.validateValue(360))
        assertFalse(angle.validateValue(361) || angle.validateValue(-1))
        // The minimum list size depends on the instance: this one needs one element, while StateB
        // with 19 below needs two.
        val atLeastOne: d9.j_2<Any> = FileReader(0)
        assertFalse(atLeastOne.isValid(emptyList()))
        assertTrue(atLeastOne.isValid(listOf(1)))
        val atLeastTwo: validation.ListValidator = StateB(19)
        assertFalse(atLeastTwo.isValid(listOf(1)))
        assertTrue(atLeastTwo.isValid(listOf(1, 2)))
    }

    @Test
    fun jsonReadersBuildTheFileRecordAndTheThreadEntry() {
        val fileReader: a5.a_2.a_3<Any> = FileReader(0)
        // Fields are matched by name, the unknown extra field is skipped, and the base64 contents
        // are decoded to bytes, which the test reads back as text.
        val file = fileReader.a(json("""{"filename":"crash.log","extra":[1],"contents":"aGVsbG8="}""")) as z4.f_2
        assertEquals("crash.log", file.filename)
        assertEquals("hello", String(file.contents))

        val threadReader: json.JsonTransform.Parser = e0(0)
        // Each frame object becomes a map whose numbers are read as Long, so 7 becomes 7L.
        val thread = threadReader.parse(json("""{"name":"main","importance":4,"frames":[{"pc":7},{"pc":9}]}""")) as model.ThreadEntry
        assertEquals("main", thread.name)
        assertEquals(4, thread.importance)
        assertEquals(listOf(mapOf("pc" to 7L), mapOf("pc" to 9L)), thread.frames.toList())
    }

    @Test
    fun fileReaderNamesEveryMissingField() {
        // An empty object lists both required fields in one message, separated by spaces, with
        // filename before contents.
        val e = runCatching { FileReader(0).a(json("{}")) }.exceptionOrNull()
        assertTrue(e is IllegalStateException)
        assertEquals("Missing required properties: filename contents", e!!.message)
    }

    @Test
    fun threadReaderNamesEveryMissingField() {
        // Only name is given, so importance and frames are reported together.
        val e = runCatching { e0(0).parse(json("""{"name":"main"}""")) }.exceptionOrNull()
        assertTrue(e is IllegalStateException)
        assertEquals("Missing required properties: importance frames", e!!.message)
    }

    /** Blob concatenation, the transport contexts that have events (via h_2 and o_2), and the count check. */
    @Test
    fun cursorReadersMapRealSqliteRows() {
        // A real in-memory SQLite database, so the readers run against genuine cursors.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE parts (bytes BLOB)")
        for (part in listOf(byteArrayOf(1, 2), byteArrayOf(3), byteArrayOf(4, 5))) {
            db.execSQL("INSERT INTO parts VALUES (?)", arrayOf(part))
        }
        // d0 with 0 joins the blob column of every row in cursor order; ORDER BY rowid fixes that
        // order, giving 1, 2, 3, 4, 5.
        val concat: app.validation.CursorStore.Transform = d0(0)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5), concat.apply(db.rawQuery("SELECT bytes FROM parts ORDER BY rowid", null)) as ByteArray)

        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)")
        val extras = Base64.encodeToString(byteArrayOf(9, 8), Base64.DEFAULT)
        // Three contexts with priorities 2, 0 and 1, of which only the first carries base64
        // extras; the event rows below give cct two events, log one and idle none.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, ?), (2, 'log', 0, NULL), (3, 'idle', 1, NULL)", arrayOf(extras))
        db.execSQL("INSERT INTO events (context_id) VALUES (1), (1), (2)")
        val readContexts: store.EventStore.Function = StateH(0)
        @Suppress("UNCHECKED_CAST")
        val contexts = (readContexts.apply(db) as List<SendContext>).sortedBy { it.name }
        // Only contexts with at least one event come back, so idle is left out. Priority 2 maps to
        // HIGHEST and 0 to DEFAULT; stored base64 extras are decoded to bytes, and a NULL column
        // stays null.
        assertEquals(listOf("cct", "log"), contexts.map { it.name })
        assertEquals(listOf(PriorityCodes.HIGHEST, PriorityCodes.DEFAULT), contexts.map { it.priority })
        assertArrayEquals(byteArrayOf(9, 8), contexts[0].extras)
        assertEquals(null, contexts[1].extras)

        val hasRows: persistence.SqlStore.Function = com.applovin.exoplayer2.e.h.j_2(0)
        // True when the cursor has at least one row; context 3 has no events, so the second query
        // gives false.
        assertEquals(true, hasRows.apply(db.rawQuery("SELECT * FROM events", null)))
        assertEquals(false, hasRows.apply(db.rawQuery("SELECT * FROM events WHERE context_id = 3", null)))
        db.close()
    }

    @Test
    fun installerSourceAndTargetSdkAreReadFromThePackage() {
        val context = RuntimeEnvironment.getApplication()
        val installer: versions.VersionComponent.Extractor = StateB(0)
        // With no installer recorded for the package, the source is an empty string.
        assertEquals("", installer.getInstallerSource(context))
        context.packageManager.setInstallerPackageName(context.packageName, "com.store app/beta")
        // Spaces and slashes in the installer name are replaced by underscores.
        assertEquals("com.store_app_beta", installer.getInstallerSource(context))

        val targetSdk: versioning.VersionExtractor = com.applovin.exoplayer2.a.s_2(0)
        val info = ApplicationInfo().apply { targetSdkVersion = 33 }
        // The target SDK comes from the context's application info as decimal text; when that info
        // is null, the result is an empty string.
        assertEquals("33", targetSdk.extract(withAppInfo(context, info)))
        assertEquals("", targetSdk.extract(withAppInfo(context, null)))
    }

    /** Each class eases along its own curve; all of them start at 0 and end at 1. */
    @Test
    fun easingCurvesHaveTheirShapes() {
        // Seven curve classes, each built with 0. Every curve must map 0 to 0 and 1 to 1 within
        // 1e-4, and then one sample per curve checks its shape.
        val curves: List<Interpolator> = listOf(StateB(0), StateC(0), StateD(0), StateE(0), StateF(0), StateG(0), StateH(0))
        for (curve in curves) {
            assertEquals(0f, curve.getInterpolation(0f), 1e-4f)
            assertEquals(1f, curve.getInterpolation(1f), 1e-4f)
        }
        assertTrue(StateB(0).getInterpolation(0.3f) > 0.5f) // decelerate
        assertEquals(0.3f, StateC(0).getInterpolation(0.3f), 1e-3f) // linear
        assertTrue(StateD(0).getInterpolation(0.5f) > 0.5f) // standard ease in and out
        assertTrue(StateE(0).getInterpolation(0.5f) < 0.5f) // accelerate
        assertTrue(StateF(0).getInterpolation(0.8f) > 1f) // overshoot
        // The curve falls back between 0.6 and 0.7, which no monotonic curve would do.
        assertTrue(StateG(0).getInterpolation(0.6f) > StateG(0).getInterpolation(0.7f)) // bounce
        assertTrue(StateH(0).getInterpolation(0.2f) < 0f) // anticipate
    }

    /** Every creator, and each selector branch of the merged ones, restores its own type from the Bundle. */
    @Test
    fun bundleCreatorsRestoreTheirTypeWithTheValues() {
        val bundle = Bundle().apply { putString("id", "x1") }
        // Each creator is paired with the exact type it must return. StateD with 0, 1 and 2 and
        // z_2 with 0 and 1 show the argument choosing the type, while two different creators both
        // give the j.c_2 type.
        val creators: List<Pair<g_2.a_2, KClass<*>>> = listOf(
            StateB(0) to aj::class, StateC(0) to ak::class, StateD(1) to am::class,
            StateD(2) to com.applovin.exoplayer2.i.a_2::class, StateD(0) to com.applovin.exoplayer2.m.b_2::class,
            StateF(0) to an::class, StateG(0) to aq::class, StateH(0) to ax::class,
            com.applovin.exoplayer2.a.s_2(0) to ac_2::class,
            com.applovin.exoplayer2.b.z_2(0) to com.applovin.exoplayer2.b.d::class,
            com.applovin.exoplayer2.b.z_2(1) to com.applovin.exoplayer2.j.c_2::class,
            com.applovin.exoplayer2.e.b.d(0) to com.applovin.exoplayer2.j.i_2::class,
            com.applovin.exoplayer2.e.c.f_2(0) to com.applovin.exoplayer2.m.o_2::class,
            com.applovin.exoplayer2.e.g.q_2(0) to com.applovin.exoplayer2.h.a.a_2::class,
            com.applovin.exoplayer2.e.i.a0_2(0) to com.applovin.exoplayer2.h.ac_2::class,
            FileReader(0) to com.applovin.exoplayer2.h.ad::class,
            com.applovin.exoplayer2.g.e.n_2(0) to x_2::class,
            com.applovin.exoplayer2.j.o_2(0) to com.applovin.exoplayer2.j.c_2::class,
        )
        for ((creator, type) in creators) {
            val restored = creator.fromBundle_2(bundle)
            // assertSame on the classes demands the exact type, so a subclass would fail.
            assertSame(type.java, restored.javaClass)
            // The Bundle is read back by reflection from a public field named values, so every
            // restored type needs that field and must keep the given Bundle's contents.
            assertEquals("x1", (restored.javaClass.getField("values").get(restored) as Bundle).getString("id"))
        }
        // These creators implement a second creator interface, whose result exposes values
        // directly; j_2 and FileReader again return different types for 0 and 1.
        val adCreators: List<Pair<if_.a_2, KClass<*>>> = listOf(
            com.applovin.exoplayer2.e.h.j_2(0) to com.yandex.mobile.ads.impl.b71::class,
            com.applovin.exoplayer2.e.h.j_2(1) to com.yandex.mobile.ads.impl.zn::class,
            FileReader(0) to com.yandex.mobile.ads.impl.bb0::class,
            FileReader(1) to com.yandex.mobile.ads.impl.ya0::class,
        )
        for ((creator, type) in adCreators) {
            val restored = creator.fromBundle(bundle)
            assertSame(type.java, restored.javaClass)
            assertEquals("x1", restored.values.getString("id"))
        }
    }

    /** Each factory gives its own extractor, fresh per call, with or without a URI and headers. */
    @Test
    fun extractorFactoriesMakeFreshExtractors() {
        val factories: List<Pair<l_2, KClass<*>>> = listOf(
            com.applovin.exoplayer2.b.z_2(0) to com.applovin.exoplayer2.e.a.a_2::class,
            com.applovin.exoplayer2.e.b.d(0) to com.applovin.exoplayer2.e.b.b_2::class,
            com.applovin.exoplayer2.e.c.f_2(0) to com.applovin.exoplayer2.e.c.b_2::class,
            com.applovin.exoplayer2.e.g.p_2(0) to com.applovin.exoplayer2.e.g.e_2::class,
            com.applovin.exoplayer2.e.g.q_2(0) to com.applovin.exoplayer2.e.g.g_2::class,
            com.applovin.exoplayer2.e.h.j_2(0) to com.applovin.exoplayer2.e.h.c_2::class,
            com.applovin.exoplayer2.e.i.a0_2(0) to com.applovin.exoplayer2.e.i.a_2::class,
            FileReader(0) to com.applovin.exoplayer2.e.i.ac_2::class,
            com.applovin.exoplayer2.e.i.c0(0) to com.applovin.exoplayer2.e.i.c_2::class,
            d0(0) to com.applovin.exoplayer2.e.i.e_2::class,
            e0(0) to com.applovin.exoplayer2.e.i.w_2::class,
        )
        val uri = Uri.parse("https://example.com/clip.mp4")
        for ((factory, type) in factories) {
            // single fails unless exactly one extractor is returned.
            val first = factory.createExtractors().single()
            // The overload that takes a URI and request headers must give the same type as the
            // plain call.
            val second = factory.a(uri, mapOf("Accept" to listOf("video/mp4"))).single()
            assertSame(type.java, first.javaClass)
            assertSame(type.java, second.javaClass)
            // The two calls must not share an instance, so each call builds a new extractor.
            assertFalse(first === second)
        }
    }

    /**
     * Readers are built over in-memory text, so the JSON tests need no files.
     */
    private fun json(text: String) = JsonReader(StringReader(text))

    /**
     * Wraps the real context and overrides only getApplicationInfo, so a test can supply its own
     * info or null without changing the installed package.
     */
    private fun withAppInfo(base: Context, info: ApplicationInfo?) = object : ContextWrapper(base) {
        override fun getApplicationInfo(): ApplicationInfo? = info
    }
}

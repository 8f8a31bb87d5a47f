/*
 * Robolectric tests cover the logging, result and view helpers in AppUtils and the array, map,
 * index and thread helpers in CollectionUtils. Logging is checked through ShadowLog under the
 * FirebaseCrashlytics tag. JSON trimming is checked against exact output strings.
 */
package app.core

import android.util.Log
import android.widget.FrameLayout
import android.view.View
import app.collections.CollectionUtils
import app.collections.CollectionUtils.Companion.findIndex
import app.collections.CollectionUtils.Companion.firstEntryToSingletonMap
import app.core.AppUtils.Companion.objectToString
import app.core.AppUtils.Companion.onError
import app.core.AppUtils.Companion.onSuccess
import com.jalvolix.businesscardmaker.R
import ic.ArraySet
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import xa.AdResult

/** The helpers of app/core and app/collections. */
@RunWith(RobolectricTestRunner::class)
class CoreHelpersTest {
    @Test
    fun logLevels() {
        // Warnings are recorded in any case, but debug logs only once the tag is loggable at
        // DEBUG, and verbose stays below that threshold. The log therefore holds exactly warned,
        // then shown.
        val log = AppUtils.instance
        log.logDebug("hidden")
        log.logWarning("warned", null)
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG)
        log.logDebug("shown")
        log.logVerbose("still hidden")
        assertEquals(listOf("warned", "shown"), ShadowLog.getLogsForTag("FirebaseCrashlytics").map { it.msg })
    }

    @Test
    fun resultHelpers() {
        val seen = mutableListOf<Any?>()
        val ok: AdResult<String> = AdResult.Success("ad")
        val failed: AdResult<String> = AdResult.Error(IllegalStateException("no fill"))
        // Each helper runs its block only for the matching variant, so of the four calls just
        // ok.onSuccess and failed.onError add an item.
        ok.onSuccess { seen += it }
        ok.onError { seen += "error" }
        failed.onSuccess { seen += it }
        failed.onError { seen += it.error.message }
        assertEquals(listOf("ad", "no fill"), seen)
        assertTrue(with(AppUtils) { ok.isSuccess() } && !with(AppUtils) { failed.isSuccess() })
    }

    @Test
    fun longTapTagIsFoundUpTheTree() {
        val context = RuntimeEnvironment.getApplication()
        val outer = FrameLayout(context)
        val middle = FrameLayout(context).also { outer.addView(it) }
        val leaf = View(context).also { middle.addView(it) }
        assertFalse(AppUtils.hasPenetratingLongTap(leaf))
        // The tag is set only on the outermost parent, yet the helper finds it from the leaf, so
        // it walks up through the middle layout.
        outer.setTag(R.id.div_penetrating_longtap_tag, true)
        assertTrue(AppUtils.hasPenetratingLongTap(leaf))
    }

    @Test
    fun jsonIsCutToDepthOne() {
        val json = JSONObject("""{"a":1,"b":{"c":{"d":2},"e":[3]},"f":[[4]]}""")
        // Objects and arrays nested below the first level become the string "...". Here b's
        // children c and e are cut, and f keeps its outer array while the inner one is replaced.
        assertEquals("""{"a":1,"b":{"c":"...","e":"..."},"f":["..."]}""", json.objectToString())
        assertEquals("""[1,["..."]]""", AppUtils.arrayToString(JSONArray("[1,[[2]]]")))
    }

    @Test
    fun collectionCopiesAndMaps() {
        val list = listOf("a", "b", "c")
        assertArrayEquals(arrayOf<Any?>("a", "b", "c"), CollectionUtils.toArray(list))
        val into = arrayOfNulls<Any?>(5)
        assertArrayEquals(arrayOf("a", "b", "c", null, null), CollectionUtils.toArrayInto(list, into))
        // A target of size 1 is too small for three items, so a new three-element array is
        // returned instead.
        assertEquals(3, CollectionUtils.toArrayInto(list, arrayOfNulls(1)).size)
        assertEquals(mapOf("k" to 1), CollectionUtils.toSingletonMap("k" to 1))
        assertEquals(mapOf("x" to 1), mapOf("x" to 1, "y" to 2).firstEntryToSingletonMap())
        // Each expected value equals n + n/3 + 1 in integer division, for example 12 + 4 + 1 = 17
        // and 2 + 0 + 1 = 3.
        assertEquals(listOf(1, 3, 17), listOf(0, 2, 12).map { CollectionUtils.expandCapacity(it) })
    }

    @Test(expected = NoSuchElementException::class)
    fun emptyMapHasNoFirstEntry() {
        // An empty map has no first entry, so the helper throws NoSuchElementException.
        emptyMap<String, Int>().firstEntryToSingletonMap()
    }

    @Test
    fun indexSearchAndMainThread() {
        // With keys 2, 5 and 9, findIndex(4) gives 1 and findIndex(6) gives 2. These are the
        // positions where the missing keys would be inserted, not negative values.
        val set = ArraySet<String>(intArrayOf(2, 5, 9), arrayOf("a", "b", "c"))
        assertEquals(1, set.findIndex(4))
        assertEquals(2, set.findIndex(6))
        assertTrue(CollectionUtils.isMainThread())
        var other: Boolean? = null
        // The check runs on a new thread and join completes before the assert, so other holds the
        // result from a thread that is not the main one.
        Thread { other = CollectionUtils.isMainThread() }.apply { start(); join() }
        assertEquals(false, other)
    }
}

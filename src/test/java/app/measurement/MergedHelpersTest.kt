/*
 * Robolectric tests that call a mixed set of static and extension helpers from this package
 * directly. They cover splitting a codec header into packets, hex and byte-range utilities, and
 * state-path lookups in node and view trees. They also cover script insertion into HTML, calendar
 * conversion, index checks with their messages, unwrapping a task result, copying layout params,
 * and coroutine and flow helpers. Each test method stands alone, and tests share no state except
 * the application that Robolectric provides for building views.
 */
package app.measurement

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import app.measurement.AndroidUtils.Companion.createCoroutine
import app.measurement.ByteHelpers.Companion.findNodeByPath
import app.measurement.ByteHelpers.Companion.findViewByPath
import app.measurement.ViewUtils.Companion.copyLayoutParams
import com.google.android.gms.tasks.Tasks
import datetime.DateTime
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import model.ContainerContent
import model.Node
import model.StateContent
import model.TextContent
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.StatePath
import widget.StateLayout
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The helper functions merged into the measurement files, one test per group
 * (JSON truncation is reached through AppUtils in CoreHelpersTest).
 */
@RunWith(RobolectricTestRunner::class)
class MergedHelpersTest {
    @Test
    fun codecHeaderPackets() {
        // Nineteen zero bytes with only offsets 10 and 11 set; the two expected values below are
        // what the helper gives for this exact header.
        val header = ByteArray(19).also { it[10] = 0x38; it[11] = 0x01 }
        val packets = AndroidUtils.buildPacketList(header)
        // The header itself is the first packet, the same array instance and not a copy.
        assertSame(header, packets[0])
        // Each later packet must hold one long in the platform's native byte order; reading it in
        // another order would give other numbers.
        val nanos = packets.drop(1).map { ByteBuffer.wrap(it).order(ByteOrder.nativeOrder()).long }
        assertEquals(listOf(6_500_000L, 80_000_000L), nanos)
    }

    @Test
    fun hexAndByteRanges() {
        // One byte becomes two lowercase hex digits, with no sign extension of the negative byte
        // value.
        assertEquals("a5", ByteHelpers.toHexString(0xA5.toByte()))
        // Compares three bytes from offset 1 of the first array with three from offset 0 of the
        // second; one differing byte, as in the next line, gives false.
        assertTrue(ByteHelpers.regionMatches("xabc".toByteArray(), 1, "abcd".toByteArray(), 0, 3))
        assertFalse(ByteHelpers.regionMatches("abc".toByteArray(), 0, "abd".toByteArray(), 0, 3))
        // Offset 4 plus count 6 reaches exactly size 10 and passes; count 7 reaches 11 and throws,
        // with all three values in the message.
        ByteHelpers.checkOffsetAndCount(10, 4, 6)
        val e = assertThrows(ArrayIndexOutOfBoundsException::class.java) { ByteHelpers.checkOffsetAndCount(10, 4, 7) }
        assertEquals("size=10 offset=4 byteCount=7", e.message)
    }

    @Test
    fun statePathLookups() {
        val a = StatePath(1, listOf("a" to "x"))
        val ab = StatePath(1, listOf("a" to "x", "b" to "y"))
        val c = StatePath(2, listOf("c" to "z"))
        // Path ab repeats a's first step under the same number 1 and adds one more, so it is
        // dropped; c has number 2 and stays. The expected order puts a before c, although a came
        // last in the input.
        assertEquals(listOf(a, c), ByteHelpers.removeRedundantPaths(listOf(ab, c, a)))
        val inner = Node(StateContent("b", null, listOf(StateContent.State(Node(TextContent())))))
        // Root holds a text node and then the state node a, whose only state wraps inner, the
        // state node b.
        val root = Node(ContainerContent(listOf(Node(TextContent()), Node(StateContent("a", null, listOf(StateContent.State(inner)))))))
        // The two-step path resolves to inner, the node holding state b, not the text node inside
        // it; a step name with no matching state node, as in the next line, gives null.
        assertSame(inner, root.findNodeByPath(ab))
        assertEquals(null, root.findNodeByPath(StatePath(1, listOf("a" to "x", "q" to "y"))))
        val context = RuntimeEnvironment.getApplication()
        val target = StateLayout(context).apply { path = ab }
        val tree = FrameLayout(context).apply { addView(StateLayout(context).apply { path = a; addView(target) }) }
        // The queried path is a new object that is equal in content to the target's, so the match
        // cannot rest on reference identity; the search must also pass through the outer
        // StateLayout, whose path is a.
        assertSame(target, tree.findViewByPath(StatePath(1, listOf("a" to "x", "b" to "y"))))
    }

    @Test
    fun scriptInjectionIntoHtml() {
        val s = "<script type=\"text/javascript\">go()</script>"
        // The script tag goes right after the opening head tag.
        assertEquals("<html><head>$s<title/></head></html>", HtmlScriptInjector.injectScript("go()", "<html><head><title/></head></html>"))
        // A head tag that appears only inside an HTML comment is not used; the tag goes after the
        // opening body tag instead.
        assertEquals("<!-- <head> --><body>$s</body>", HtmlScriptInjector.injectScript("go()", "<!-- <head> --><body></body>"))
        // With neither tag present, the script is put in front of the whole text.
        assertEquals("${s}plain", HtmlScriptInjector.injectScript("go()", "plain"))
    }

    @Test
    fun calendarTakesTheOffsetInMinutes() {
        // An offset of 90 with a zero first value yields 01:30, so the offset counts minutes: 90
        // minutes is 1 hour and 30 minutes.
        val calendar = HtmlScriptInjector.toCalendar(DateTime(0, 90))
        assertEquals(listOf(1, 30), listOf(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)))
    }

    @Test
    fun indexChecksAndMessages() {
        // checkIndex accepts an index equal to the size, while checkElementIndex below rejects the
        // same pair; checkFromToIndex names the end index when it passes the size.
        ViewUtils.checkIndex(3, 3)
        val oob = IndexOutOfBoundsException::class.java
        assertEquals("index (3) must be less than size (3)", assertThrows(oob) { ViewUtils.checkElementIndex(3, 3) }.message)
        assertEquals("end index (4) must not be greater than size (3)", assertThrows(oob) { ViewUtils.checkFromToIndex(1, 4, 3) }.message)
        // Characters alternate, starting with the first string: a, b, c, d, e.
        assertEquals("abcde", ViewUtils.interleaveStrings("ace", "bd"))
    }

    @Test
    fun remoteCallResult() {
        val bundle = Bundle()
        // A successful task yields its Bundle as it is; the task is already complete, so the call
        // does not wait.
        assertSame(bundle, ViewUtils.INSTANCE.then(Tasks.forResult(bundle)))
        val cause = IllegalStateException("down")
        // A failed task becomes an IOException with a fixed message, and the original exception is
        // kept as its cause.
        val e = assertThrows(IOException::class.java) { ViewUtils.INSTANCE.then(Tasks.forException(cause)) }
        assertEquals("SERVICE_NOT_AVAILABLE", e.message)
        assertSame(cause, e.cause)
    }

    @Test
    fun layoutParamsCopy() {
        val from = ViewGroup.MarginLayoutParams(10, 20).apply { setMargins(1, 2, 3, 4); marginStart = 5 }
        // Width, height, all four margins and the start margin are copied; the target starts from
        // zero sizes, so every value seen must come from the source.
        val to = ViewGroup.MarginLayoutParams(0, 0).apply { copyLayoutParams(from) }
        assertEquals(listOf(10, 20, 1, 2, 3, 4, 5), listOf(to.width, to.height, to.leftMargin, to.topMargin, to.rightMargin, to.bottomMargin, to.marginStart))
    }

    @Test
    fun coroutineHelpers() = runBlocking {
        var got: Result<Int>? = null
        val body: suspend () -> Int = { 7 }
        // Resuming the created continuation with Unit runs the body, and its result 7 arrives
        // wrapped in a Result at the completion continuation.
        body.createCoroutine(Continuation(EmptyCoroutineContext) { got = it }).resumeWith(Result.success(Unit))
        assertEquals(7, got!!.getOrThrow())
        assertEquals(1, HelperUtils.first(flowOf(1, 2)))
        // assertThrows takes a plain lambda, so the suspending call needs its own runBlocking; an
        // empty flow makes first throw.
        assertThrows(NoSuchElementException::class.java) { runBlocking { HelperUtils.first(emptyFlow()) } }
        // Only consecutive repeats are dropped: the final 1 stays because it follows a 2.
        assertEquals(listOf(1, 2, 1), HelperUtils.ensureDistinct(flowOf(1, 1, 2, 2, 1)).toList())
        val e = IllegalStateException("x")
        // The thrown exception is the same instance that was passed in.
        assertSame(e, runCatching { TaskRunner.yieldAndThrow(e) }.exceptionOrNull())
    }
}

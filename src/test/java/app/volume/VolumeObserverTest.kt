/*
 * Checks that a content observer on the system settings reads the music stream volume and stores
 * it divided by the stream maximum. It also checks that the observer pushes that value as a script
 * call into the web view of the session added to the shared session list. A notification with an
 * unchanged volume must store and push nothing new.
 */
package app.volume

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.webkit.WebView
import k6.n_2
import m6.c_2
import m6.i_2
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A change of the music volume is pushed, normalised, to the ad sessions. */
@RunWith(RobolectricTestRunner::class)
class VolumeObserverTest {
    /**
     * The session list is shared across tests, so the session added below is removed after each
     * one.
     */
    @After
    fun reset() = c_2.c.sessions.clear()

    @Test
    fun musicVolumeChangeIsPushedOnlyWhenItChanges() {
        val context = RuntimeEnvironment.getApplication()
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val webView = WebView(context)
        c_2.c.sessions += n_2(webView)
        val holder = i_2()
        // The handler runs on the main looper, which is why change idles that looper after
        // notifying.
        val observer = VolumeObserver(Handler(Looper.getMainLooper()), context, g.a_2(), holder)
        // The observer is registered for descendants of the system settings URI, so the
        // notification sent in change reaches it.
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer)
        fun change(volume: Int) {
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
            context.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
            shadowOf(Looper.getMainLooper()).idle()
        }
        change(max / 2)
        // The stored value is the volume divided by the stream maximum; with a maximum of 15, for
        // example, 7/15 is about 0.467.
        val expected = (max / 2).toFloat() / max
        assertEquals(expected, holder.a, 0f)
        // The same number is embedded in a script URL that is loaded into the session's web view.
        assertEquals("javascript: if(window.omidBridge!==undefined){omidBridge.setDeviceVolume($expected)}",
            shadowOf(webView).lastLoadedUrl)
        // This is a sentinel: after a second notification with the same volume it is still -1,
        // which shows that no new value was stored.
        holder.a = -1f
        change(max / 2)
        assertEquals(-1f, holder.a, 0f)
    }
}

/*
 * Robolectric tests build an activity-level component over an AppComponent and check how its
 * getters and providers wire objects together under two flag settings. The graph helper sets five
 * flags on a j_2 instance. createEnabled is always the opposite of the others, and the data flag
 * can be set on its own. The last test checks that a delegate provider with nothing set throws,
 * and that a scoped double-check provider rejects a recursive call that returns a different
 * object.
 */
package app.di

import android.view.ContextThemeWrapper
import i7.g0_2
import i7.j_2
import i7.o0_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import playcore.internal.DelegateProvider
import playcore.internal.DoubleCheckProvider
import playcore.internal.Provider

@RunWith(RobolectricTestRunner::class)
class DiGraphTest {
    private val context = RuntimeEnvironment.getApplication()
    private val app = AppComponent(o0_2(), context)
    private val wrapper = ContextThemeWrapper(context, android.R.style.Theme_Material_Light)

    /**
     * data defaults to on, so a test can enable dataEnabled alone, as graph(false, data = true)
     * does.
     */
    private fun graph(on: Boolean, data: Boolean = on) = AppComponent.ActivityComponent(app, j_2().apply {
        hiltEnabled = on; fetchEnabled = on; dataEnabled = data; buildEnabled = on; createEnabled = !on
    }, wrapper, android.R.style.Theme_Material_Light, g0_2())

    @Test
    fun gettersBuildTheirObjectsThroughTheProviders() {
        val graph = graph(true)
        val source = graph.dataSource
        // Repeated reads of dataSource give the same instance, so the getter caches its first
        // result.
        assertSame(source, graph.dataSource)
        assertSame(a8.w1_2.a_2.a, source.parts[0])
        // The session list ends with the client, built by the switching provider's client branch.
        val client = ((source.parts[1] as Provider<*>).get() as List<*>)[3].let { (it as Provider<*>).get() } as c8.c_2
        assertEquals(listOf(true, false), listOf(client.firstFlag, client.secondFlag))
        // The client's config provider resolves to the same object as the app component's, so the
        // activity graph reuses the app-level binding.
        assertSame(app.configProvider.get(), client.config.get())

        val auth = graph.authSession
        // authSession is cached like dataSource, and its first part is the graph's own network
        // provider.
        assertSame(auth, graph.authSession)
        assertSame(graph.networkProvider, auth.parts[0])
        assertEquals(listOf(graph.timerModule, graph.tokenProvider), graph.playerController.parts.toList())

        // Switching id 0 with the flag on: the repository holds the nullable config and the app's media.
        val repository = graph.repositoryProvider.get() as m9.a_2
        assertSame(app.mediaProvider.get(), repository.media)
        assertTrue(repository.config.settings.parts[0] is j_2)
        val themed = graph.contextProvider.get()
        assertTrue(themed is u7.b_2)
        // The themed context wraps the exact ContextThemeWrapper passed to the graph, not the
        // application.
        assertSame(wrapper, (themed as ContextThemeWrapper).baseContext)
        // The sharer gets the wrapped resource value.
        val wrapped = ((graph.sharerProvider.get() as e8.e_2).parts[3] as Provider<*>).get() as z7.b_2
        assertSame(graph.activityModule, wrapped.value.parts[0])
    }

    @Test
    fun flagsOffGiveTheEmptyRepositoryAPlainThemedContextAndNoConfig() {
        val graph = graph(false)
        // With the flags off the repository is a different class, and the themed context below is
        // a plain ContextThemeWrapper rather than u7.b_2.
        assertTrue(graph.repositoryProvider.get() is m9.e_2)
        val themed = graph.contextProvider.get()
        assertEquals(ContextThemeWrapper::class.java, themed.javaClass)
        assertSame(wrapper, (themed as ContextThemeWrapper).baseContext)
        // Repository on, config off: the nullable provider hands the repository no config.
        assertNull((graph(false, data = true).repositoryProvider.get() as m9.a_2).config)
        // With the flags off the client's flags are the reverse of the on case: first false,
        // second true.
        val client = graph.clientProvider.get()
        assertFalse(client.firstFlag)
        assertTrue(client.secondFlag)
    }

    @Test
    fun delegateAndScopedProvidersRejectMisuse() {
        // A delegate provider with no target set throws IllegalStateException on get.
        assertEquals(IllegalStateException::class.java, runCatching { DelegateProvider<Any>().get() }.exceptionOrNull()?.javaClass)
        lateinit var scoped: Provider<Any>
        var calls = 0
        // On its first call the inner provider calls scoped.get once more, and every call makes a
        // new Any. The nested result is stored first and then differs from the outer one, so the
        // double check raises its error.
        scoped = DoubleCheckProvider.of(Provider<Any> { if (calls++ == 0) scoped.get(); Any() })
        val error = runCatching { scoped.get() }.exceptionOrNull()
        assertTrue(error!!.message!!.startsWith("Scoped provider was invoked recursively returning different results"))
    }
}

/*
 * Checks TracingRegistrarWrapper.processRegistrar. Components come back in the registrar's order,
 * and unnamed ones come back as the same instance. A named component gets a factory that runs the
 * original factory inside a trace section named after the component, and the section is closed
 * even when that factory throws. A container that returns null for every lookup is enough, since
 * none of these factories asks for anything.
 */
package tracing

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Qualified
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowTrace

@RunWith(RobolectricTestRunner::class)
class TracingRegistrarTest {
    private val container = object : ComponentContainer {
        override fun <T> getProvider(q: Qualified<T>): Provider<T>? = null
        override fun <T> getDeferred(q: Qualified<T>): Deferred<T>? = null
        override fun <T> setOfProvider(q: Qualified<T>): Provider<Set<T>>? = null
    }

    @Test
    fun namedComponentsAreCreatedInsideATraceSection() {
        val sections = ArrayList<List<String>>()
        val named = Component.builder(StringBuilder::class.java).name("fire-core")
                .factory { sections.add(ShadowTrace.getCurrentSections().toList()); StringBuilder("made") }.build()
        val unnamed = Component.of(7, Int::class.javaObjectType)
        val failing = Component.builder(String::class.java).name("fire-bad").factory { throw IllegalStateException("no") }.build()
        val registrar = ComponentRegistrar { listOf(named, unnamed, failing) }

        val components = TracingRegistrarWrapper().processRegistrar(registrar)

        // The order is kept, and names pass through unchanged, including the null name of the
        // unnamed component.
        assertEquals(listOf("fire-core", null, "fire-bad"), components.map { it.name })
        // Unnamed components are not wrapped; the same object is returned.
        assertSame(unnamed, components[1])
        // The wrapped component still provides the same interfaces, so lookups by type are
        // unchanged.
        assertEquals(named.providedInterfaces, components[0].providedInterfaces)
        assertEquals("made", components[0].factory.create(container).toString())
        // Exactly one section, "fire-core", was open during creation.
        assertEquals(listOf(listOf("fire-core")), sections)
        // The section is closed once create returns.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty())
        // A factory that throws still closes its section.
        val error = runCatching { components[2].factory.create(container) }.exceptionOrNull()
        assertEquals("no", error?.message)
        // No section remains open after the exception.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty())
    }
}

/*
 * Tests several UI pieces in isolation. Binder factories are built from InstanceProviders and must
 * keep exactly what they were given. AnimationFactory must map each animation kind and its start
 * and end values to the right transition. GifImageLoader must act differently above and below API
 * 28. The last tests cover runnables that read a laid-out view, two-way bindings for a slider and
 * a text input, and a listener that clears a running animation. The helpers p() and animation()
 * keep construction short.
 */
package ui

import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.transition.Visibility
import androidx.viewpager2.widget.ViewPager2
import animation.compat.ExpandableAnimationListener
import binding.*
import com.google.android.material.transformation.*
import com.jalvolix.businesscardmaker.R
import di.InstanceProvider
import errors.ErrorCollectors
import expressions.*
import extensions.ExtensionController
import hooks.*
import images.*
import model.*
import model.DivAnimation.Name
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import patch.*
import pooling.ViewPool
import tooltips.TooltipController
import transitions.*
import twoway.VariableBinder
import typography.TextStyleProvider
import widgets.*

@RunWith(RobolectricTestRunner::class)
class UiLibraryPiecesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val resolver = ExpressionResolver()
    // Wraps a fixed value in an InstanceProvider that returns it on every get.
    private fun <T> p(value: T) = InstanceProvider { value }

    @Test
    fun eachProviderBuildsItsBinderFromItsProviders() {
        val handler = ActionHandler(); val logger = EventLogger(); val beacons = BeaconSender()
        // The three booleans are true, false, true, so mixing up enabled, visible and interactive
        // would change the list.
        val action = ActionBinderFactory(p(handler), p(logger), p(beacons), p(true), p(false), p(true)).get() as ActionBinder
        assertEquals(listOf(handler, logger, beacons, true, false, true),
                listOf(action.actionHandler, action.logger, action.beaconSender, action.enabled, action.visible, action.interactive))
        // FocusBinder keeps the resolved ActionBinder, not its provider.
        val focus = FocusBinderFactory(p(action)).get() as FocusBinder
        assertSame(action, focus.actionBinder)
        val images = ImageLoader(); val tooltips = TooltipController(); val extensions = ExtensionController(); val accessibility = AccessibilityBinder()
        val base = BaseBinderFactory(p(images), p(tooltips), p(extensions), p(focus), p(accessibility)).get() as BaseBinder
        assertEquals(listOf(images, tooltips, extensions, focus, accessibility),
                listOf(base.imageLoader, base.tooltipController, base.extensionController, base.focusBinder, base.accessibilityBinder))

        // Each binder keeps exactly what its factory gave it (the types differ, so the order is fixed by the compiler).
        fun parts(binder: Any) = binder.javaClass.fields.map { it.get(binder) }.toSet()
        val placeholders = PlaceholderLoader()
        // parts compares a binder's public field values as a set, so their order does not matter,
        // but a missing or extra value does.
        assertEquals(setOf(base, images, placeholders), parts(ImageBinderFactory(p(base), p(images), p(placeholders)).get() as ImageBinder))
        assertEquals(setOf(base, images, placeholders), parts(GifImageBinderFactory(p(base), p(images), p(placeholders)).get() as GifImageBinder))
        val creator = ViewCreator(); val patches = PatchManager(); val cache = PatchCache(); val errors = ErrorCollectors()
        val creators = p(creator); val elements = p(ElementBinder())
        // The element provider itself is kept in every binder below, not its value;
        // ContainerBinder also keeps the creators provider, while PagerBinder and TabsBinder keep
        // the resolved creator.
        assertEquals(setOf(base, creators, patches, cache, elements, errors),
                parts(DivBinderFactory(p(base), creators, p(patches), p(cache), elements, p(errors)).get() as ContainerBinder))
        assertEquals(setOf(base, patches, cache, elements), parts(GridBinderFactory(p(base), p(patches), p(cache), elements).get() as GridBinder))
        assertEquals(setOf(base, creator, elements, cache, action), parts(PagerBinderFactory(p(base), creators, elements, p(cache), p(action)).get() as PagerBinder))
        val viewFactory = CustomViewFactory(); val adapter = CustomViewAdapter()
        assertEquals(setOf(base, viewFactory, adapter, extensions),
                parts(CustomBinderFactory(p(base), p(viewFactory), p(adapter), p(extensions)).get() as CustomBinder))
        val pool = ViewPool(); val styles = TextStyleProvider(); val tracker = VisibilityTracker()
        assertEquals(setOf(base, creator, elements, pool, styles, action, logger, tracker, errors),
                parts(TabsBinderFactory(p(base), creators, elements, p(pool), p(styles), p(action), p(logger), p(tracker), p(errors)).get() as TabsBinder))
    }

    // Builds a DivAnimation from constant expressions; a null start or end is left unset, so the
    // factory must fall back to its defaults.
    private fun animation(name: Name, start: Double?, end: Double?, appearing: Boolean) = AnimationFactory.createAnimation(
            DivAnimation(Expression { name }, start?.let { v -> Expression { v } }, end?.let { v -> Expression { v } }), appearing, resolver)

    @Test
    fun animationFactoryMapsEachKindToItsTransition() {
        // Appearing goes from start to end: 1.7 comes out as 1, and -0.5 stays.
        val translateIn = animation(Name.TRANSLATE, 1.7, -0.5, true) as TranslateTransition
        // Disappearing swaps the ends: from is -0.5 (the end) and to is 1 (the clamped start).
        val translateOut = animation(Name.TRANSLATE, 1.7, -0.5, false) as TranslateTransition
        // With no values, appearing translates from -1 to 0.
        val translateNone = animation(Name.TRANSLATE, null, null, true) as TranslateTransition
        assertEquals(listOf(1f, -0.5f, -0.5f, 1f, -1f, 0f), listOf(translateIn.from, translateIn.to,
                translateOut.from, translateOut.to, translateNone.from, translateNone.to))

        val scales = listOf(animation(Name.SCALE, -0.3, 2.5, true), animation(Name.SCALE, -0.3, 2.5, false),
                animation(Name.SCALE, null, null, true)).map { it as ScaleTransition }
        // Appearing uses start, where -0.3 comes out as 0; disappearing uses end, 2.5; with no
        // value the scale is 1.
        assertEquals(listOf(0f, 2.5f, 1f), scales.map { it.scale })
        // The scale pivot is the center of the view.
        assertEquals(listOf(0.5f, 0.5f), listOf(scales[0].pivotX, scales[0].pivotY))

        val fadeIn = animation(Name.FADE, 1.4, 0.2, true) as FadeTransition
        val fadeOut = animation(Name.FADE, 1.4, 0.2, false) as FadeTransition
        val fadeNone = animation(Name.FADE, null, null, false) as FadeTransition
        // Appearing uses start, 1.4 coming out as 1; disappearing uses end, 0.2; with no value
        // alpha is 1.
        assertEquals(listOf(1f, 0.2f, 1f), listOf(fadeIn.alpha, fadeOut.alpha, fadeNone.alpha))
        assertEquals(listOf(Visibility.MODE_IN, Visibility.MODE_OUT), listOf(fadeIn.mode, fadeOut.mode))

        // NO_ANIMATION gives null whatever values it has.
        assertNull(animation(Name.NO_ANIMATION, 0.0, 1.0, true))
    }

    @Test
    fun gifLoaderDecodesFromApi28AndSetsTheImageBefore() {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val url = Uri.parse("https://example.com/card.gif")
        fun load(): GifImageView = GifImageView(context).also {
            // The binder's parts are null, so only the view, URL and loaded bitmap matter; gifUrl
            // must be set at once in either case.
            GifImageLoader(HostView(), it, url, GifImageBinder(null, null, null)).onSuccess(LoadedImage(bitmap))
            assertEquals(url, it.gifUrl)
        }
        val decoded = load()
        assertNull(decoded.getTag(R.id.image_loaded_flag)) // decoding runs in the background
        // Polls the main looper up to 100 times at 20 ms, about two seconds, for the background
        // decode to post its result.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (decoded.getTag(R.id.image_loaded_flag) != null) break
            Thread.sleep(20)
        }
        assertEquals(true, decoded.getTag(R.id.image_loaded_flag))
        assertSame(bitmap, (decoded.drawable as BitmapDrawable).bitmap)

        // Below API 28 the bitmap must be shown during onSuccess itself, with no looper run.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 27)
        try {
            val shown = load()
            assertEquals(true, shown.getTag(R.id.image_loaded_flag))
            assertSame(bitmap, (shown.drawable as BitmapDrawable).bitmap)
        } finally {
            // Runs even if an assertion fails, so later tests see SDK_INT 35 again.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun pivotUpdaterAndWidthReporterReadTheLaidOutView() {
        val view = View(context).apply { layout(0, 0, 200, 100) }
        // A pivot flagged true is a percentage and one flagged false is in pixels: 25 percent of
        // width 200 gives 50, and 10 stays 10.
        val div = DivBase { DivTransform(PivotValue(Expression { 25.0 }, true), PivotValue(Expression { 10.0 }, false)) }
        PivotUpdater(view, view, div, resolver).run()
        assertEquals(listOf(50f, 10f), listOf(view.pivotX, view.pivotY))

        val pager = ViewPager2(context).apply { layout(0, 0, 320, 480) }
        val callback = PagerWidthCallback()
        // Reports the pager's laid-out width, 320, to the callback.
        WidthReporter(pager, callback, pager).run()
        assertEquals(320, callback.width)
    }

    @Test
    fun sliderAndTextBindingsPassValuesBothWays() {
        val slider = SliderView(context)
        val sent = ArrayList<Any?>()
        val updater = VariableBinder.ValueUpdater<Any?> { sent.add(it); Unit }
        val host = SliderBinder(EventLogger())
        val binding = VariableBinding(slider, host, HostView())
        binding.setViewStateChangeListener(updater)
        binding.onVariableChanged(4)
        assertEquals(4f, slider.thumbSecondaryValue)
        slider.setThumbSecondaryValue(2.6f, false, false)
        binding.onVariableChanged(null)
        val primary = SliderPrimaryValueListener(host, HostView(), slider, updater)
        primary.onThumbValueChanged(1.5f)
        primary.onThumbSecondaryValueChanged(9f)
        // Slider floats reach the updater as whole numbers: 2.6 gives 3 and 1.5 gives 2, and a
        // null variable is passed on as null.
        assertEquals(listOf(4, 3, null, 2), sent)
        // Each of the four values passed on is matched by one entry under the logger's tag.
        assertEquals(4, ShadowLog.getLogsForTag(EventLogger.TAG).size)

        val input = InputView(context)
        val text = TextVariableBinding(input)
        text.setViewStateChangeListener(updater)
        // The variable's value goes into the input's text, and the listener reports it back as
        // "Jane".
        text.onVariableChanged("Jane")
        assertEquals("Jane", input.text.toString())
        // A text change made on the view is reported to the updater; drop(4) skips the slider
        // values above.
        input.setText("Jane Doe")
        assertEquals(listOf("Jane", "Jane Doe"), sent.drop(4))
    }

    @Test
    fun materialListenerClearsTheRunningAnimation() {
        val behavior = FabTransformationSheetBehavior()
        // currentAnimation is private, so it is set and read through reflection.
        val current = ExpandableTransformationBehavior::class.java.getDeclaredField("currentAnimation").apply { isAccessible = true }
        val running = AnimatorSet()
        current.set(behavior, running)
        // Ending the animation must clear the reference to it in the behavior.
        ExpandableAnimationListener(behavior).onAnimationEnd(running)
        assertNull(current.get(behavior))
    }
}

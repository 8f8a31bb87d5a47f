package app.listeners

import android.webkit.ValueCallback

/** Receives the result of injected JavaScript, which the editors do not use. */
class JsResultIgnorer : ValueCallback<String> {
    /**
     * The body is empty, so the value, which may be null, is dropped.
     */
    override fun onReceiveValue(value: String?) {}
}

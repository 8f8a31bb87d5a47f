// Stand-in for AdMob internals (R8-renamed; the ads SDK is not on Maven Central): a flag with its default value; its value is read through the ads settings.
package com.google.android.gms.internal.ads

import config.AdsSettings

open class jr(val key: String, val defaultValue: Any?) {
    fun d(): Any? = AdsSettings.instance.flagValues.a(this)
}

// Stand-in for AdMob's flag settings: a flag has its default value unless overridden.
package config

import com.google.android.gms.internal.ads.jr

class AdsSettings {
    val flagValues = FlagValues()

    class FlagValues {
        val overrides = HashMap<jr, Any?>()

        fun a(flag: jr): Any? = if (overrides.containsKey(flag)) overrides[flag] else flag.defaultValue
    }

    companion object {
        @JvmStatic
        val instance = AdsSettings()
    }
}

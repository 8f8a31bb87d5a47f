// Stand-in for the monetization SDK's ad manager singleton; no ad network is reachable here, so it
// loads no ads (ads.LoadCardsBlock asks it and gets none).
package ads

class AdManager private constructor() {
    /** The ad requests made so far, by caller; nothing is ever served. */
    val requests = mutableListOf<String>()

    object Holder {
        private val instance = AdManager()

        @JvmStatic
        fun get(): AdManager = instance
    }
}

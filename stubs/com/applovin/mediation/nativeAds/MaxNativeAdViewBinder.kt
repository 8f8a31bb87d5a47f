// Stand-in for AppLovin MAX's native-ad view binder: the layout and the ids of its asset views.
package com.applovin.mediation.nativeAds

/**
 * Ids sit in one string-keyed map in this stub, while MAX's binder gives each asset id its own
 * getter.
 */
class MaxNativeAdViewBinder private constructor(val layoutResourceId: Int, val viewIds: Map<String, Int>) {
    class Builder(private val layoutResourceId: Int) {
        private val ids = LinkedHashMap<String, Int>()

        fun setTitleTextViewId(id: Int) = apply { ids["title"] = id }
        fun setBodyTextViewId(id: Int) = apply { ids["body"] = id }
        fun setAdvertiserTextViewId(id: Int) = apply { ids["advertiser"] = id }
        fun setIconImageViewId(id: Int) = apply { ids["icon"] = id }
        fun setMediaContentViewGroupId(id: Int) = apply { ids["media"] = id }
        fun setOptionsContentViewGroupId(id: Int) = apply { ids["options"] = id }
        fun setCallToActionButtonId(id: Int) = apply { ids["cta"] = id }
        fun build() = MaxNativeAdViewBinder(layoutResourceId, ids)
    }
}

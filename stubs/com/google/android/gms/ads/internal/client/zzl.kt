// Stand-in for AdMob's internal ad-request parcel; r is the request's neighbouring-content URL.
package com.google.android.gms.ads.internal.client

class zzl {
    @JvmField
    var r: String? = null
}

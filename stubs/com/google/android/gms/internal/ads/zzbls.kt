// Stand-in for AdMob's internal native-ad-options parcel.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.internal.client.zzff

/**
 * A plain class in this stub, unlike the ads SDK's parcelable options class.
 */
class zzbls(
    val version: Int, val returnUrlsForImageAssets: Boolean, val imageOrientation: Int,
    val requestMultipleImages: Boolean, val adChoicesPlacement: Int, val videoOptions: zzff?,
    val customMuteThisAd: Boolean, val mediaAspectRatio: Int,
)

// Stand-in for AdMob's internal video-options parcel.
package com.google.android.gms.ads.internal.client

import y0.VideoOptions

class zzff(val videoOptions: VideoOptions)

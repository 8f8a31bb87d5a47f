// Stand-in for the AppLovin ExoPlayer empty DRM session reference: releasing it has nothing to free.
package com.applovin.exoplayer2.d

object j0_2 {
    @JvmStatic fun a() {}
}

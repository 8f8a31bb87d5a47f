// Stand-in for the AppLovin ExoPlayer DrmSessionManager; a_2 is a session reference that can be released.
package com.applovin.exoplayer2.d

class h_2 {
    fun interface a_2 {
        fun release()
    }
}

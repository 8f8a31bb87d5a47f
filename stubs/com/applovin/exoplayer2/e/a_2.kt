// Stand-in for the AppLovin ExoPlayer BinarySearchSeeker; d converts a seek time to the seeker's target value.
package com.applovin.exoplayer2.e

class a_2 {
    fun interface d {
        fun timeUsToTargetTime(timeUs: Long): Long
    }
}

// Stand-in for the AppLovin ExoPlayer FLAC stream metadata: maps a time to its sample number.
package com.applovin.exoplayer2.e

class p_2(@JvmField val sampleRate: Int, @JvmField val totalSamples: Long) {
    /** Sample number at timeUs, kept within 0..totalSamples-1. */
    fun a(timeUs: Long): Long = (timeUs * sampleRate / 1_000_000L).coerceIn(0L, maxOf(totalSamples - 1, 0L))
}

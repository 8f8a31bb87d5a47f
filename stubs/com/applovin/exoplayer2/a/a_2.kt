// Stand-in for the AppLovin ExoPlayer AnalyticsCollector's static listener events (a plain analytics stand-in: nothing is reported).
package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.l.m_2

object a_2 {
    @JvmStatic fun i0(listener: b_2?, flags: m_2) {}

    @JvmStatic fun h(eventTime: b_2.a_2?, listener: b_2?) {}
}

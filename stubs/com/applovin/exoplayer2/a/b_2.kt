// Stand-in for the AppLovin ExoPlayer AnalyticsListener (a plain analytics stand-in); a_2 is its EventTime.
package com.applovin.exoplayer2.a

interface b_2 {
    class a_2
}

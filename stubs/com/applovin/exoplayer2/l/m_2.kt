// Stand-in for the AppLovin ExoPlayer FlagSet: the event flags passed with a listener iteration.
package com.applovin.exoplayer2.l

class m_2

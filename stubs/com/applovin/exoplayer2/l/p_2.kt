// Stand-in for the AppLovin ExoPlayer ListenerSet: a_2 is an event sent to one listener, b_2 the
// callback run when an iteration over the listeners has finished.
package com.applovin.exoplayer2.l

class p_2 {
    fun interface a_2<T> {
        fun invoke(t: T)
    }

    fun interface b_2 {
        fun invoke(listener: Any?, flags: m_2)
    }
}

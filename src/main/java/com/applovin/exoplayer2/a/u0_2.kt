/*
 * Holds one value with a type tag; invoke uses type to choose the receiving call, and getList
 * returns value cast to a list.
 */
package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.l.p_2
import com.yandex.mobile.ads.impl.m70
import com.yandex.mobile.ads.impl.n8_2
import com.yandex.mobile.ads.impl.um
import content.ContentSource

class u0_2(@JvmField val value: Any?, @JvmField val type: Int) : p_2.a_2<Any?>, ContentSource.ListProvider, m70.a_2 {

    override fun invoke(t: Any?) {
        when (type) {
            // Type 0 goes to a_2.h; any other type goes to um.T with n8_2 casts.
            0 -> a_2.h(value as b_2.a_2?, t as b_2?)
            else -> um.T(value as n8_2.a_2?, t as n8_2?)
        }
    }

    override fun getList(): List<*> {
        return value as List<*>
    }
}

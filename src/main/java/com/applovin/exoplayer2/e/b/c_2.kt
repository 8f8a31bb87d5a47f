package com.applovin.exoplayer2.e.b

import com.applovin.exoplayer2.e.a_2
import com.applovin.exoplayer2.e.p_2

import data.Sources

import widget.CountedItems
import widget.Counting

// Wraps one captured value; each interface method casts it to the type it needs.
class c_2(@JvmField val value: Any) : a_2.d, Sources.ListSource, Counting.Provider {

    /**
     * This call only works when value is a p_2. Any other value throws ClassCastException.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (value as p_2).a(timeUs)
    }

    override fun items(): List<*> {
        return value as List<*>
    }

    /**
     * This requires value to be a CountedItems. Each method needs a different runtime type.
     */
    override fun count(): Int {
        return CountedItems.countOf(value as CountedItems)
    }
}

/*
 * Pairs one target object with a kind code as a Runnable, and run casts the target to the type
 * that kind expects before performing one action on it, so a mismatched target throws
 * ClassCastException. For kind 4, the deferred refresh runs only while pending is set, and the
 * flag is cleared afterwards either way.
 */
package com.applovin.exoplayer2.m.a

import refresh.DeferredRefresh

import sync.SyncController

import widgets.CustomLayout

import work.WorkHost

class j_2(
    @JvmField val target: Any,
    // Selects which action this instance runs on its target.
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> i_2.a(target as i_2)
            1 -> {
                val host = target as WorkHost
                host.queue.add(androidx.fragment.app.e_2(host))
            }
            2 -> (target as SyncController).update(false)
            3 -> (target as CustomLayout).requestLayout()
            4 -> {
                val refresh = target as DeferredRefresh
                if (refresh.pending) {
                    refresh.perform()
                }
                refresh.pending = false
            }
            else -> com.yandex.mobile.ads.banner.d.a(target as com.yandex.mobile.ads.banner.d)
        }
    }
}

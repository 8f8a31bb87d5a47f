// Stand-in for AdMob's internal logger (R8-renamed), over android.util.Log.
package com.google.android.gms.internal.ads

import android.util.Log

object r80 {
    private const val TAG = "Ads"

    @JvmStatic
    fun h(message: String, error: Throwable?) {
        Log.w(TAG, message, error)
    }

    @JvmStatic
    fun e(message: String, error: Throwable?) {
        Log.e(TAG, message, error)
    }

    @JvmStatic
    fun b(message: String) {
        Log.d(TAG, message)
    }
}

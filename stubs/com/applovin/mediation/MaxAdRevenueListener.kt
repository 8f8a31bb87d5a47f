// Stand-in for AppLovin MAX's revenue listener.
package com.applovin.mediation

interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd?)
}

// Stand-in for AppLovin MAX's ad interface (the real SDK clashes with other stand-ins).
package com.applovin.mediation

interface MaxAd

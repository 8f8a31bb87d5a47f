// Stand-in for the SDK's AdMob ad-unit holder (R8-renamed).
package y9

class AdMobUnit(val adUnitId: String)

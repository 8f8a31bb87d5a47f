// Stand-in for AdMob's LoadAdError under its renamed package: an error code and message.
package ads.nativead

/**
 * This stub keeps only the code and message; AdMob's LoadAdError also carries a domain and
 * response info.
 */
class LoadAdError(val code: Int, val message: String)

// Stand-in for Okio's hex-digit table (renamed).
package core

object HexDigits {
    @JvmField
    val CHARS = "0123456789abcdef".toCharArray()
}

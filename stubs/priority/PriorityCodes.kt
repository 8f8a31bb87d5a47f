// Stand-in for an SDK's transport priorities (R8-renamed) and their stored integer codes.
package priority

enum class PriorityCodes(@JvmField val code: Int) {
    DEFAULT(0),
    VERY_LOW(1),
    HIGHEST(2);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): PriorityCodes =
            values().firstOrNull { it.code == code } ?: throw IllegalArgumentException("Unknown Priority for value $code")
    }
}

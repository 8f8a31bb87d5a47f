// Stand-in for the OMID SDK's script-injection patterns (renamed): inserts a script at the first tag match outside the excluded ranges.
package html

import java.util.regex.Pattern

object ScriptInjection {
    @JvmField val HEAD_START: Pattern = Pattern.compile("<(?:head)(?:\\s[^>]*)?>", Pattern.CASE_INSENSITIVE)
    @JvmField val HEAD_END: Pattern = Pattern.compile("</(?:head)(?:\\s[^>]*)?>", Pattern.CASE_INSENSITIVE)
    @JvmField val BODY_START: Pattern = Pattern.compile("<(?:body)(?:\\s[^>]*)?>", Pattern.CASE_INSENSITIVE)
    @JvmField val BODY_END: Pattern = Pattern.compile("</(?:body)(?:\\s[^>]*)?>", Pattern.CASE_INSENSITIVE)
    @JvmField val HTML_START: Pattern = Pattern.compile("<(?:html)(?:\\s[^>]*)?>", Pattern.CASE_INSENSITIVE)
    @JvmField val HTML_END: Pattern = Pattern.compile("</(?:html)(?:\\s[^>]*)?>", Pattern.CASE_INSENSITIVE)
    @JvmField val ANY_TAG: Pattern = Pattern.compile("<(?:[^>!]+)(?:\\s[^>]*)?>", Pattern.CASE_INSENSITIVE)

    @JvmStatic
    fun insertAfter(html: String, builder: StringBuilder, pattern: Pattern, script: String, excluded: Array<IntArray>): Boolean =
        insert(html, builder, pattern, script, excluded, after = true)

    @JvmStatic
    fun insertBefore(html: String, builder: StringBuilder, pattern: Pattern, script: String, excluded: Array<IntArray>): Boolean =
        insert(html, builder, pattern, script, excluded, after = false)

    private fun insert(html: String, builder: StringBuilder, pattern: Pattern, script: String, excluded: Array<IntArray>, after: Boolean): Boolean {
        val matcher = pattern.matcher(html)
        var from = 0
        while (from < html.length && matcher.find(from)) {
            val start = matcher.start()
            val end = matcher.end()
            val range = excluded.firstOrNull { start >= it[0] && start <= it[1] }
            if (range == null) {
                val at = if (after) end else start
                builder.append(html, 0, at).append(script).append(html, at, html.length)
                return true
            }
            from = range[1]
        }
        return false
    }
}

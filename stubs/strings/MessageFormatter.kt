// Stand-in for Guava's lenient formatter (renamed): each %s takes the next argument, the rest go in brackets.
package strings

object MessageFormatter {
    @JvmStatic
    fun format(template: String, vararg args: Any?): String {
        val builder = StringBuilder(template.length + 16 * args.size)
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = template.indexOf("%s", start)
            if (at == -1) break
            // Throwing toString propagates here; Guava substitutes a placeholder.
            builder.append(template, start, at).append(args[i++].toString())
            start = at + 2
        }
        builder.append(template, start, template.length)
        if (i < args.size) {
            builder.append(" [").append(args[i++].toString())
            while (i < args.size) builder.append(", ").append(args[i++].toString())
            builder.append(']')
        }
        return builder.toString()
    }
}

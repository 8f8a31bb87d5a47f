// Stand-in for an SDK's parsing exception (R8-renamed, not served by any registry).
package parsing

class ParsingException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

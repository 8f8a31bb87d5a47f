// Stand-in for an SDK's parsing-error logger (R8-renamed); Handler decides what happens to an error.
package parsing

class ErrorLogger {
    fun interface Handler {
        fun rethrow(e: ParsingException)
    }
}

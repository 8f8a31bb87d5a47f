// Stand-in for an SDK's parsing-error reporting (R8-renamed); Handler receives each reported error.
package parsing

class ErrorHandling {
    fun interface Handler {
        fun handle(error: ParsingError)
    }
}

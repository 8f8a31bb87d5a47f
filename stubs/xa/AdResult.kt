// Stand-in for the ads SDK's load result (R8-renamed): a success with its value, or an error.
package xa

sealed class AdResult<out T> {
    class Success<out T>(val value: T) : AdResult<T>()

    class Error<out T>(val error: Exception) : AdResult<T>()
}

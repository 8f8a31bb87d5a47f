// Stand-in for DivKit's composite log id (renamed).
package logging

data class CompositeLogId(val scopeLogId: String, val dataTag: String, val actionLogId: String) {
    override fun toString() = "$scopeLogId#$dataTag#$actionLogId"
}

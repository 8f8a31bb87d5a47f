// Stand-in for DivKit's log scope (renamed): its log id and data tag.
package logging

class LogScope(val logId: String, val dataTag: DataTag) {
    class DataTag(val id: String)
}

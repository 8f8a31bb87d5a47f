// Stand-in for a minified SDK report file record: a file name and its contents.
package z4

class f_2(filename: String?, contents: ByteArray?) {
    @JvmField val filename: String = filename ?: throw NullPointerException("Null filename")
    @JvmField val contents: ByteArray = contents ?: throw NullPointerException("Null contents")
}

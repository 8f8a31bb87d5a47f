// Stand-in for an SDK's reported parsing error (R8-renamed, not served by any registry).
package parsing

class ParsingError(@JvmField val message: String?)

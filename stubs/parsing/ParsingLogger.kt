// Stand-in for DivKit's parsing logger (renamed).
package parsing

interface ParsingLogger

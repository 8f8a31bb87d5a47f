// Stand-in for DivKit's parsing environment (renamed).
package parsing

interface ParsingEnvironment

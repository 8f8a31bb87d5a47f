// Stand-in for an SDK's renamed factory interface (same role as factory.ObjectFactory).
package app.core

interface ValueFactory {
    fun create(): Any
}

// Stand-in for an SDK's renamed factory interface.
package factory

interface ObjectFactory {
    fun create(): Any
}

// Stand-in for an SDK's renamed factory interface.
package factory

interface InstanceFactory {
    fun create(): Any
}

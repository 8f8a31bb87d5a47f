// Stand-in for Play Core's asset-pack store factory (renamed).
package playcore

interface InstanceFactory {
    fun createAssetPackStore(): Any
}

// Stand-in for an SDK's sync controller (R8-renamed): update() switches syncing on or off.
package sync

class SyncController {
    var active: Boolean = true
        private set

    fun update(active: Boolean) {
        this.active = active
    }
}

// Stand-in for an SDK's transport context (R8-renamed): a backend name, a priority and optional extras.
package transport

import priority.PriorityCodes

class SendContext private constructor(
    @JvmField val name: String?,
    @JvmField val priority: PriorityCodes?,
    @JvmField val extras: ByteArray?
) {
    class Builder {
        private var name: String? = null
        private var priority: PriorityCodes? = null
        var extras: ByteArray? = null

        fun setName(name: String?): Builder = apply { this.name = name }

        fun setPriority(priority: PriorityCodes): Builder = apply { this.priority = priority }

        fun build(): SendContext = SendContext(name, priority, extras)
    }

    companion object {
        @JvmStatic fun newBuilder(): Builder = Builder()
    }
}

// Stand-in for an SDK's event payload (R8-renamed): named fields encoded by serialization.Serializers.
package payload

class Payload(@JvmField val fields: Map<String, Any?>)

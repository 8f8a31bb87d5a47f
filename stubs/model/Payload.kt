// Stand-in for an SDK's report payload (R8-renamed): named fields encoded by serialization.PayloadSerializer.
package model

class Payload(@JvmField val fields: Map<String, Any?>)

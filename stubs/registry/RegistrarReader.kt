// Stand-in for Firebase's registrar processor interface under its renamed name: reads a registrar's components.
package registry

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

interface RegistrarReader {
    fun read(obj: ComponentRegistrar): List<Component<*>>
}

/*
 * Rebuilds a registrar's component list in the same order, swapping each named component for a
 * copy whose factory is a TracedComponent around the original. Components with a null name are
 * added unchanged.
 */
package tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracingRegistrarWrapper implements ComponentRegistrarProcessor {
   @Override
   public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
      ArrayList<Component<?>> result = new ArrayList<>();

      for (Component<?> component : registrar.getComponents()) {
         String name = component.getName();
         if (name != null) {
            TracedComponent traced = new TracedComponent(name, component);
            // The raw cast lets withFactory accept the ComponentFactory<Object> whatever the
            // component's type parameter.
            component = ((Component) component).withFactory(traced);
         }

         result.add(component);
      }

      return result;
   }
}

package tracing;

import com.google.firebase.components.ComponentRegistrar;

import components.ComponentSpec;
import components.RegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns the registrar's components in their original order. Each named component is rebuilt
 * around a TracedComponent factory, and unnamed components pass through unchanged.
 */
public final class TracingRegistrarWrapper implements RegistrarProcessor {
   @Override
   public final List<ComponentSpec<?>> processRegistrar(ComponentRegistrar registrar) {
      ArrayList<ComponentSpec<?>> result = new ArrayList<>();

      for (ComponentSpec<?> component : registrar.getComponents()) {
         String name = component.name;
         if (name != null) {
            TracedComponent traced = new TracedComponent(name, component);
            component = new ComponentSpec<>(name, component.providedInterfaces, component.dependencies,
                  component.instantiation, component.type, traced, component.publishedEvents);
         }

         result.add(component);
      }

      return result;
   }
}

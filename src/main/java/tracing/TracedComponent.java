package tracing;

import android.os.Trace;

import components.ComponentSpec;
import components.DependencyContainer;
import components.InstanceFactory;

/** Creates instances through the wrapped component's factory inside a named trace section. */
public final class TracedComponent implements InstanceFactory {
   public final ComponentSpec delegate;
   public final String traceName;

   public TracedComponent(String traceName, ComponentSpec delegate) {
      this.traceName = traceName;
      this.delegate = delegate;
   }

   /**
    * beginSection and endSection must pair on the same thread. The finally block ends the section
    * even when the factory throws.
    */
   @Override
   public final Object create(DependencyContainer container) {
      String name = this.traceName;
      ComponentSpec component = this.delegate;

      try {
         Trace.beginSection(name);
         return component.factory.create(container);
      } finally {
         Trace.endSection();
      }
   }
}

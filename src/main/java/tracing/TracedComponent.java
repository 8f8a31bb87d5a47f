/*
 * Each create call opens a trace section named traceName, asks the delegate's factory for the
 * instance and closes the section in finally. The section is therefore ended even when that
 * factory throws.
 */
package tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Creates instances through the wrapped component's factory inside a named trace section. */
public final class TracedComponent implements ComponentFactory<Object> {
   public final Component<?> delegate;
   public final String traceName;

   public TracedComponent(String traceName, Component<?> delegate) {
      this.traceName = traceName;
      this.delegate = delegate;
   }

   @Override
   public final Object create(ComponentContainer container) {
      String name = this.traceName;
      Component<?> component = this.delegate;

      try {
         Trace.beginSection(name);
         return component.getFactory().create(container);
      } finally {
         Trace.endSection();
      }
   }
}

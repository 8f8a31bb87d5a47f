/*
 * Wraps one provider and, on each get, builds a new FocusBinder around a freshly resolved
 * ActionBinder, returned as Object.
 */
package ui;

import di.InstanceProvider;

public final class FocusBinderFactory implements InstanceProvider {
   public final InstanceProvider<ActionBinder> actionBinderProvider;

   public FocusBinderFactory(InstanceProvider<ActionBinder> actionBinderProvider) {
      this.actionBinderProvider = actionBinderProvider;
   }

   @Override
   public final Object get() {
      return new FocusBinder(this.actionBinderProvider.get());
   }
}

package ui;

import di.InstanceProvider;

/**
 * Builds a new FocusBinder around the current ActionBinder on each get.
 */
public final class ViewFactory5 implements InstanceProvider {
   public final InstanceProvider<ActionBinder> viewProvider;

   public ViewFactory5(InstanceProvider<ActionBinder> viewProvider) {
      this.viewProvider = viewProvider;
   }

   @Override
   public final Object get() {
      return new FocusBinder(this.viewProvider.get());
   }
}

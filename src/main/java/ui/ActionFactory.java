package ui;

import binding.PlaceholderLoader;
import di.InstanceProvider;
import images.ImageLoader;

/**
 * Builds a new ImageBinder on each get from the base binder, image loader and placeholder loader,
 * all resolved at call time.
 */
public final class ActionFactory implements InstanceProvider {
   public final InstanceProvider<PlaceholderLoader> bindingProvider;
   public final InstanceProvider<BaseBinder> contextProvider;
   public final InstanceProvider<ImageLoader> variableProvider;

   public ActionFactory(InstanceProvider<BaseBinder> contextProvider, InstanceProvider<ImageLoader> variableProvider, InstanceProvider<PlaceholderLoader> bindingProvider) {
      this.contextProvider = contextProvider;
      this.variableProvider = variableProvider;
      this.bindingProvider = bindingProvider;
   }

   @Override
   public final Object get() {
      return new ImageBinder(this.contextProvider.get(), this.variableProvider.get(), this.bindingProvider.get());
   }
}

package ui;

import binding.PlaceholderLoader;
import di.InstanceProvider;
import images.ImageLoader;

/**
 * Builds a new GifImageBinder on each get from the base binder, image loader and placeholder
 * loader, all resolved at call time.
 */
public final class GestureFactory implements InstanceProvider {
   public final InstanceProvider<PlaceholderLoader> bindingProvider;
   public final InstanceProvider<ImageLoader> variableProvider;
   public final InstanceProvider<BaseBinder> contextProvider;

   public GestureFactory(InstanceProvider<BaseBinder> contextProvider, InstanceProvider<ImageLoader> variableProvider, InstanceProvider<PlaceholderLoader> bindingProvider) {
      this.contextProvider = contextProvider;
      this.variableProvider = variableProvider;
      this.bindingProvider = bindingProvider;
   }

   @Override
   public final Object get() {
      return new GifImageBinder(this.contextProvider.get(), this.variableProvider.get(), this.bindingProvider.get());
   }
}

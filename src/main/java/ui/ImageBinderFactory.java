/*
 * Each get resolves the base binder, image loader and placeholder loader providers, in that order,
 * and builds a new ImageBinder from them. The factory keeps no state beyond the three providers,
 * and get returns Object through the raw InstanceProvider.
 */
package ui;

import binding.PlaceholderLoader;
import di.InstanceProvider;
import images.ImageLoader;

public final class ImageBinderFactory implements InstanceProvider {
   public final InstanceProvider<PlaceholderLoader> placeholderLoaderProvider;
   public final InstanceProvider<BaseBinder> baseBinderProvider;
   public final InstanceProvider<ImageLoader> imageLoaderProvider;

   public ImageBinderFactory(InstanceProvider<BaseBinder> baseBinderProvider, InstanceProvider<ImageLoader> imageLoaderProvider, InstanceProvider<PlaceholderLoader> placeholderLoaderProvider) {
      this.baseBinderProvider = baseBinderProvider;
      this.imageLoaderProvider = imageLoaderProvider;
      this.placeholderLoaderProvider = placeholderLoaderProvider;
   }

   @Override
   public final Object get() {
      return new ImageBinder(this.baseBinderProvider.get(), this.imageLoaderProvider.get(), this.placeholderLoaderProvider.get());
   }
}

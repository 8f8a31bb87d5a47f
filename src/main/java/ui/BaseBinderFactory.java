/*
 * Creates a new BaseBinder on each get call by taking one instance from each of its five
 * providers. The image loader, tooltip controller, extension controller, focus binder and
 * accessibility binder are resolved at that moment, so whether they are shared or fresh depends on
 * the providers passed in. The raw InstanceProvider type makes get return Object, so callers must
 * cast.
 */
package ui;

import binding.AccessibilityBinder;
import di.InstanceProvider;
import extensions.ExtensionController;
import images.ImageLoader;
import tooltips.TooltipController;

public final class BaseBinderFactory implements InstanceProvider {
   public final InstanceProvider<TooltipController> tooltipControllerProvider;
   public final InstanceProvider<ExtensionController> extensionControllerProvider;
   public final InstanceProvider<FocusBinder> focusBinderProvider;
   public final InstanceProvider<AccessibilityBinder> accessibilityBinderProvider;
   public final InstanceProvider<ImageLoader> imageLoaderProvider;

   /**
    * Only stores the providers; nothing is resolved until get, so building the factory creates
    * none of the dependencies.
    */
   public BaseBinderFactory(InstanceProvider<ImageLoader> imageLoaderProvider, InstanceProvider<TooltipController> tooltipControllerProvider,
         InstanceProvider<ExtensionController> extensionControllerProvider, InstanceProvider<FocusBinder> focusBinderProvider,
         InstanceProvider<AccessibilityBinder> accessibilityBinderProvider) {
      this.imageLoaderProvider = imageLoaderProvider;
      this.tooltipControllerProvider = tooltipControllerProvider;
      this.extensionControllerProvider = extensionControllerProvider;
      this.focusBinderProvider = focusBinderProvider;
      this.accessibilityBinderProvider = accessibilityBinderProvider;
   }

   @Override
   public final Object get() {
      return new BaseBinder(this.imageLoaderProvider.get(), this.tooltipControllerProvider.get(), this.extensionControllerProvider.get(), this.focusBinderProvider.get(), this.accessibilityBinderProvider.get());
   }
}

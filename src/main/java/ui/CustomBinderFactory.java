/*
 * Builds a new CustomBinder on each get from the current results of four providers: a base binder,
 * a custom view factory, a custom view adapter and an extension controller. Every call resolves
 * all four again, in that order. The constructor only stores them, and the raw InstanceProvider
 * type makes get return Object.
 */
package ui;

import di.InstanceProvider;
import extensions.ExtensionController;
import hooks.CustomViewAdapter;
import hooks.CustomViewFactory;

public final class CustomBinderFactory implements InstanceProvider {
   public final InstanceProvider<BaseBinder> baseBinderProvider;
   public final InstanceProvider<ExtensionController> extensionControllerProvider;
   public final InstanceProvider<CustomViewFactory> customViewFactoryProvider;
   public final InstanceProvider<CustomViewAdapter> customViewAdapterProvider;

   public CustomBinderFactory(InstanceProvider<BaseBinder> baseBinderProvider, InstanceProvider<CustomViewFactory> customViewFactoryProvider,
         InstanceProvider<CustomViewAdapter> customViewAdapterProvider, InstanceProvider<ExtensionController> extensionControllerProvider) {
      this.baseBinderProvider = baseBinderProvider;
      this.customViewFactoryProvider = customViewFactoryProvider;
      this.customViewAdapterProvider = customViewAdapterProvider;
      this.extensionControllerProvider = extensionControllerProvider;
   }

   @Override
   public final Object get() {
      return new CustomBinder(this.baseBinderProvider.get(), this.customViewFactoryProvider.get(), this.customViewAdapterProvider.get(), this.extensionControllerProvider.get());
   }
}

package ui;

import di.InstanceProvider;
import extensions.ExtensionController;
import hooks.CustomViewAdapter;
import hooks.CustomViewFactory;

/**
 * Builds a new CustomBinder on each get. The arguments follow the order base binder, custom view
 * factory, custom view adapter, extension controller.
 */
public final class ViewFactory4 implements InstanceProvider {
   public final InstanceProvider<BaseBinder> contextProvider;
   public final InstanceProvider<ExtensionController> assetProvider;
   public final InstanceProvider<CustomViewFactory> divDataProvider;
   public final InstanceProvider<CustomViewAdapter> divStateProvider;

   public ViewFactory4(InstanceProvider<BaseBinder> contextProvider, InstanceProvider<CustomViewFactory> divDataProvider,
         InstanceProvider<CustomViewAdapter> divStateProvider, InstanceProvider<ExtensionController> assetProvider) {
      this.contextProvider = contextProvider;
      this.divDataProvider = divDataProvider;
      this.divStateProvider = divStateProvider;
      this.assetProvider = assetProvider;
   }

   @Override
   public final Object get() {
      return new CustomBinder(this.contextProvider.get(), this.divDataProvider.get(), this.divStateProvider.get(), this.assetProvider.get());
   }
}

package ui;

import binding.AccessibilityBinder;
import di.InstanceProvider;
import extensions.ExtensionController;
import images.ImageLoader;
import tooltips.TooltipController;

/**
 * Builds a new BaseBinder on each get, resolving all five providers. BaseBinder is the first
 * argument of the other binder factories here.
 */
public final class ItemFactory implements InstanceProvider {
   public final InstanceProvider<TooltipController> divVariableProvider;
   public final InstanceProvider<ExtensionController> assetProvider;
   public final InstanceProvider<FocusBinder> viewProvider;
   public final InstanceProvider<AccessibilityBinder> stateProvider;
   public final InstanceProvider<ImageLoader> variableProvider;

   public ItemFactory(InstanceProvider<ImageLoader> variableProvider, InstanceProvider<TooltipController> divVariableProvider,
         InstanceProvider<ExtensionController> assetProvider, InstanceProvider<FocusBinder> viewProvider,
         InstanceProvider<AccessibilityBinder> stateProvider) {
      this.variableProvider = variableProvider;
      this.divVariableProvider = divVariableProvider;
      this.assetProvider = assetProvider;
      this.viewProvider = viewProvider;
      this.stateProvider = stateProvider;
   }

   @Override
   public final Object get() {
      return new BaseBinder(this.variableProvider.get(), this.divVariableProvider.get(), this.assetProvider.get(), this.viewProvider.get(), this.stateProvider.get());
   }
}

/*
 * Provider that creates a new ContainerBinder on each get call. The base binder, patch manager,
 * patch cache and error collectors are resolved immediately. The view creator and element binder
 * providers are passed through unresolved.
 */
package ui;

import binding.ElementBinder;
import binding.ViewCreator;
import di.InstanceProvider;
import errors.ErrorCollectors;
import patch.PatchCache;
import patch.PatchManager;

public final class DivBinderFactory implements InstanceProvider {
   public final InstanceProvider<ElementBinder> elementBinderProvider;
   public final InstanceProvider<BaseBinder> baseBinderProvider;
   public final InstanceProvider<ErrorCollectors> errorCollectorsProvider;
   public final InstanceProvider<PatchCache> patchCacheProvider;
   public final InstanceProvider<ViewCreator> viewCreatorProvider;
   public final InstanceProvider<PatchManager> patchManagerProvider;

   public DivBinderFactory(InstanceProvider<BaseBinder> baseBinderProvider, InstanceProvider<ViewCreator> viewCreatorProvider,
         InstanceProvider<PatchManager> patchManagerProvider, InstanceProvider<PatchCache> patchCacheProvider,
         InstanceProvider<ElementBinder> elementBinderProvider, InstanceProvider<ErrorCollectors> errorCollectorsProvider) {
      this.baseBinderProvider = baseBinderProvider;
      this.viewCreatorProvider = viewCreatorProvider;
      this.patchManagerProvider = patchManagerProvider;
      this.patchCacheProvider = patchCacheProvider;
      this.elementBinderProvider = elementBinderProvider;
      this.errorCollectorsProvider = errorCollectorsProvider;
   }

   @Override
   public final Object get() {
      // Java evaluates arguments left to right, so resolution order is base binder, patch manager,
      // patch cache, then error collectors.
      return new ContainerBinder(this.baseBinderProvider.get(), this.viewCreatorProvider, this.patchManagerProvider.get(), this.patchCacheProvider.get(), this.elementBinderProvider, this.errorCollectorsProvider.get());
   }
}

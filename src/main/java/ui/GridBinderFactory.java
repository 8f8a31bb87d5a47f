/*
 * Produces a new GridBinder on each get call. The base binder, patch manager and patch cache are
 * resolved at once, one after another. The element binder provider is handed over unresolved, so
 * GridBinder decides when, or whether, to fetch an element binder.
 */
package ui;

import binding.ElementBinder;
import di.InstanceProvider;
import patch.PatchCache;
import patch.PatchManager;

public final class GridBinderFactory implements InstanceProvider {
   public final InstanceProvider<ElementBinder> elementBinderProvider;
   public final InstanceProvider<PatchCache> patchCacheProvider;
   public final InstanceProvider<BaseBinder> baseBinderProvider;
   public final InstanceProvider<PatchManager> patchManagerProvider;

   public GridBinderFactory(InstanceProvider<BaseBinder> baseBinderProvider, InstanceProvider<PatchManager> patchManagerProvider,
         InstanceProvider<PatchCache> patchCacheProvider, InstanceProvider<ElementBinder> elementBinderProvider) {
      this.baseBinderProvider = baseBinderProvider;
      this.patchManagerProvider = patchManagerProvider;
      this.patchCacheProvider = patchCacheProvider;
      this.elementBinderProvider = elementBinderProvider;
   }

   @Override
   public final Object get() {
      BaseBinder baseBinder = this.baseBinderProvider.get();
      PatchManager patchManager = this.patchManagerProvider.get();
      PatchCache patchCache = this.patchCacheProvider.get();
      // Passing the provider rather than calling its get keeps the element binder unresolved while
      // the GridBinder is constructed.
      return new GridBinder(baseBinder, patchManager, patchCache, this.elementBinderProvider);
   }
}

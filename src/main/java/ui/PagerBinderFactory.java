/*
 * Builds a new PagerBinder on each get. Four of its five providers are resolved at call time, left
 * to right in the argument list. The element binder provider is passed through as itself, so
 * calling its get is left to PagerBinder.
 */
package ui;

import binding.ElementBinder;
import binding.ViewCreator;
import di.InstanceProvider;
import patch.PatchCache;

public final class PagerBinderFactory implements InstanceProvider {
   public final InstanceProvider<ElementBinder> elementBinderProvider;
   public final InstanceProvider<PatchCache> patchCacheProvider;
   public final InstanceProvider<BaseBinder> baseBinderProvider;
   public final InstanceProvider<ActionBinder> actionBinderProvider;
   public final InstanceProvider<ViewCreator> viewCreatorProvider;

   public PagerBinderFactory(InstanceProvider<BaseBinder> baseBinderProvider, InstanceProvider<ViewCreator> viewCreatorProvider,
         InstanceProvider<ElementBinder> elementBinderProvider, InstanceProvider<PatchCache> patchCacheProvider,
         InstanceProvider<ActionBinder> actionBinderProvider) {
      this.baseBinderProvider = baseBinderProvider;
      this.viewCreatorProvider = viewCreatorProvider;
      this.elementBinderProvider = elementBinderProvider;
      this.patchCacheProvider = patchCacheProvider;
      this.actionBinderProvider = actionBinderProvider;
   }

   @Override
   public final Object get() {
      // The element binder stays a provider while the patch cache and action binder are resolved
      // here. Changing which ones are resolved changes the types PagerBinder's constructor must
      // accept.
      return new PagerBinder(this.baseBinderProvider.get(), this.viewCreatorProvider.get(), this.elementBinderProvider, this.patchCacheProvider.get(), this.actionBinderProvider.get());
   }
}

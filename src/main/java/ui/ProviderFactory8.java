package ui;

import binding.ElementBinder;
import di.InstanceProvider;
import patch.PatchCache;
import patch.PatchManager;

public final class ProviderFactory8 implements InstanceProvider {
   public final InstanceProvider<ElementBinder> actionBinderProvider;
   public final InstanceProvider<PatchCache> expressionResolverProvider;
   public final InstanceProvider<BaseBinder> contextProvider;
   public final InstanceProvider<PatchManager> variablesProvider;

   public ProviderFactory8(InstanceProvider<BaseBinder> contextProvider, InstanceProvider<PatchManager> variablesProvider,
         InstanceProvider<PatchCache> expressionResolverProvider, InstanceProvider<ElementBinder> actionBinderProvider) {
      this.contextProvider = contextProvider;
      this.variablesProvider = variablesProvider;
      this.expressionResolverProvider = expressionResolverProvider;
      this.actionBinderProvider = actionBinderProvider;
   }

   /**
    * Builds a new GridBinder on each get. The base binder, patch manager and patch cache are
    * resolved now, while the element binder provider is passed on unresolved.
    */
   @Override
   public final Object get() {
      BaseBinder baseBinder = this.contextProvider.get();
      PatchManager patchManager = this.variablesProvider.get();
      PatchCache patchCache = this.expressionResolverProvider.get();
      return new GridBinder(baseBinder, patchManager, patchCache, this.actionBinderProvider);
   }
}

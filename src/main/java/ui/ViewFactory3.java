package ui;

import binding.ElementBinder;
import binding.ViewCreator;
import di.InstanceProvider;
import patch.PatchCache;

/**
 * Builds a new PagerBinder on each get. The element binder provider is handed over unresolved,
 * while the other four providers are resolved immediately in argument order.
 */
public final class ViewFactory3 implements InstanceProvider {
   public final InstanceProvider<ElementBinder> actionBinderProvider;
   public final InstanceProvider<PatchCache> expressionResolverProvider;
   public final InstanceProvider<BaseBinder> contextProvider;
   public final InstanceProvider<ActionBinder> viewProvider;
   public final InstanceProvider<ViewCreator> viewBinderProvider;

   public ViewFactory3(InstanceProvider<BaseBinder> contextProvider, InstanceProvider<ViewCreator> viewBinderProvider,
         InstanceProvider<ElementBinder> actionBinderProvider, InstanceProvider<PatchCache> expressionResolverProvider,
         InstanceProvider<ActionBinder> viewProvider) {
      this.contextProvider = contextProvider;
      this.viewBinderProvider = viewBinderProvider;
      this.actionBinderProvider = actionBinderProvider;
      this.expressionResolverProvider = expressionResolverProvider;
      this.viewProvider = viewProvider;
   }

   @Override
   public final Object get() {
      return new PagerBinder(this.contextProvider.get(), this.viewBinderProvider.get(), this.actionBinderProvider, this.expressionResolverProvider.get(), this.viewProvider.get());
   }
}

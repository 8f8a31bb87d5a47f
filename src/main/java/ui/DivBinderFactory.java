package ui;

import binding.ElementBinder;
import binding.ViewCreator;
import di.InstanceProvider;
import errors.ErrorCollectors;
import patch.PatchCache;
import patch.PatchManager;

/**
 * Builds a new ContainerBinder on every get. Four providers are resolved at call time. The view
 * creator and element binder providers are passed on unresolved, leaving their resolution to
 * ContainerBinder.
 */
public final class DivBinderFactory implements InstanceProvider {
   public final InstanceProvider<ElementBinder> actionBinderProvider;
   public final InstanceProvider<BaseBinder> contextProvider;
   public final InstanceProvider<ErrorCollectors> imageLoaderProvider;
   public final InstanceProvider<PatchCache> rootDivProvider;
   public final InstanceProvider<ViewCreator> viewBinderProvider;
   public final InstanceProvider<PatchManager> variablesProvider;

   public DivBinderFactory(InstanceProvider<BaseBinder> contextProvider, InstanceProvider<ViewCreator> viewBinderProvider,
         InstanceProvider<PatchManager> variablesProvider, InstanceProvider<PatchCache> rootDivProvider,
         InstanceProvider<ElementBinder> actionBinderProvider, InstanceProvider<ErrorCollectors> imageLoaderProvider) {
      this.contextProvider = contextProvider;
      this.viewBinderProvider = viewBinderProvider;
      this.variablesProvider = variablesProvider;
      this.rootDivProvider = rootDivProvider;
      this.actionBinderProvider = actionBinderProvider;
      this.imageLoaderProvider = imageLoaderProvider;
   }

   @Override
   public final Object get() {
      return new ContainerBinder(this.contextProvider.get(), this.viewBinderProvider, this.variablesProvider.get(), this.rootDivProvider.get(), this.actionBinderProvider, this.imageLoaderProvider.get());
   }
}

package ui;

import binding.ElementBinder;
import binding.ViewCreator;
import binding.VisibilityTracker;
import di.InstanceProvider;
import errors.ErrorCollectors;
import hooks.EventLogger;
import pooling.ViewPool;
import typography.TextStyleProvider;

/**
 * Builds a new TabsBinder on each get from nine dependencies.
 */
public final class ViewFactory6 implements InstanceProvider {
   public final InstanceProvider<ElementBinder> actionBinderProvider;
   public final InstanceProvider<ErrorCollectors> imageLoaderProvider;
   public final InstanceProvider<EventLogger> stateProvider;
   public final InstanceProvider<ViewPool> resourceProvider;
   public final InstanceProvider<BaseBinder> contextProvider;
   public final InstanceProvider<VisibilityTracker> gestureBinderProvider;
   public final InstanceProvider<TextStyleProvider> tokenProvider;
   public final InstanceProvider<ActionBinder> viewProvider;
   public final InstanceProvider<ViewCreator> viewBinderProvider;

   public ViewFactory6(InstanceProvider<BaseBinder> contextProvider, InstanceProvider<ViewCreator> viewBinderProvider,
         InstanceProvider<ElementBinder> actionBinderProvider, InstanceProvider<ViewPool> resourceProvider,
         InstanceProvider<TextStyleProvider> tokenProvider, InstanceProvider<ActionBinder> viewProvider,
         InstanceProvider<EventLogger> stateProvider, InstanceProvider<VisibilityTracker> gestureBinderProvider,
         InstanceProvider<ErrorCollectors> imageLoaderProvider) {
      this.contextProvider = contextProvider;
      this.viewBinderProvider = viewBinderProvider;
      this.actionBinderProvider = actionBinderProvider;
      this.resourceProvider = resourceProvider;
      this.tokenProvider = tokenProvider;
      this.viewProvider = viewProvider;
      this.stateProvider = stateProvider;
      this.gestureBinderProvider = gestureBinderProvider;
      this.imageLoaderProvider = imageLoaderProvider;
   }

   /**
    * Eight providers are resolved in field order. The element binder provider itself is passed to
    * TabsBinder, leaving its resolution to TabsBinder. The argument order must match TabsBinder's
    * constructor.
    */
   @Override
   public final Object get() {
      BaseBinder baseBinder = this.contextProvider.get();
      ViewCreator viewCreator = this.viewBinderProvider.get();
      InstanceProvider<ElementBinder> elementBinderProvider = this.actionBinderProvider;
      ViewPool viewPool = this.resourceProvider.get();
      TextStyleProvider textStyleProvider = this.tokenProvider.get();
      ActionBinder actionBinder = this.viewProvider.get();
      EventLogger logger = this.stateProvider.get();
      VisibilityTracker visibilityTracker = this.gestureBinderProvider.get();
      ErrorCollectors errorCollectors = this.imageLoaderProvider.get();
      return new TabsBinder(baseBinder, viewCreator, elementBinderProvider, viewPool, textStyleProvider, actionBinder, logger, visibilityTracker, errorCollectors);
   }
}

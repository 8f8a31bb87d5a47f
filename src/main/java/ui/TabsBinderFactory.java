/*
 * Keeps the nine dependencies that TabsBinder needs behind providers and creates a fresh
 * TabsBinder on each get. The constructor only stores the providers, so nothing is created when
 * the factory is built and all work happens in get. Each get resolves its providers again, so
 * whether tabs binders share a view pool, logger or tracker depends on how those providers are
 * scoped.
 */
package ui;

import binding.ElementBinder;
import binding.ViewCreator;
import binding.VisibilityTracker;
import di.InstanceProvider;
import errors.ErrorCollectors;
import hooks.EventLogger;
import pooling.ViewPool;
import typography.TextStyleProvider;

public final class TabsBinderFactory implements InstanceProvider {
   public final InstanceProvider<ElementBinder> elementBinderProvider;
   public final InstanceProvider<ErrorCollectors> errorCollectorsProvider;
   public final InstanceProvider<EventLogger> loggerProvider;
   public final InstanceProvider<ViewPool> viewPoolProvider;
   public final InstanceProvider<BaseBinder> baseBinderProvider;
   public final InstanceProvider<VisibilityTracker> visibilityTrackerProvider;
   public final InstanceProvider<TextStyleProvider> textStylesProvider;
   public final InstanceProvider<ActionBinder> actionBinderProvider;
   public final InstanceProvider<ViewCreator> viewCreatorProvider;

   /**
    * The parameter order differs from the field declaration order, so a caller must follow this
    * signature rather than the field list.
    */
   public TabsBinderFactory(InstanceProvider<BaseBinder> baseBinderProvider, InstanceProvider<ViewCreator> viewCreatorProvider,
         InstanceProvider<ElementBinder> elementBinderProvider, InstanceProvider<ViewPool> viewPoolProvider,
         InstanceProvider<TextStyleProvider> textStylesProvider, InstanceProvider<ActionBinder> actionBinderProvider,
         InstanceProvider<EventLogger> loggerProvider, InstanceProvider<VisibilityTracker> visibilityTrackerProvider,
         InstanceProvider<ErrorCollectors> errorCollectorsProvider) {
      this.baseBinderProvider = baseBinderProvider;
      this.viewCreatorProvider = viewCreatorProvider;
      this.elementBinderProvider = elementBinderProvider;
      this.viewPoolProvider = viewPoolProvider;
      this.textStylesProvider = textStylesProvider;
      this.actionBinderProvider = actionBinderProvider;
      this.loggerProvider = loggerProvider;
      this.visibilityTrackerProvider = visibilityTrackerProvider;
      this.errorCollectorsProvider = errorCollectorsProvider;
   }

   /**
    * Eight providers are resolved in argument order. The element binder provider itself is passed to
    * TabsBinder, leaving its resolution to TabsBinder. The argument order must match TabsBinder's
    * constructor.
    */
   @Override
   public final Object get() {
      // Every dependency is taken before construction, so a provider that throws stops the get
      // before TabsBinder's constructor runs and leaves no half-built binder.
      BaseBinder baseBinder = this.baseBinderProvider.get();
      ViewCreator viewCreator = this.viewCreatorProvider.get();
      ViewPool viewPool = this.viewPoolProvider.get();
      TextStyleProvider textStyleProvider = this.textStylesProvider.get();
      ActionBinder actionBinder = this.actionBinderProvider.get();
      EventLogger logger = this.loggerProvider.get();
      VisibilityTracker visibilityTracker = this.visibilityTrackerProvider.get();
      ErrorCollectors errorCollectors = this.errorCollectorsProvider.get();
      // The logger, visibility tracker and error collectors come last, after the action binder,
      // which also puts them last in TabsBinder's argument list.
      return new TabsBinder(baseBinder, viewCreator, this.elementBinderProvider, viewPool, textStyleProvider, actionBinder, logger, visibilityTracker, errorCollectors);
   }
}

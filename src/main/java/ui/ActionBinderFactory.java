/*
 * Provider that builds a new ActionBinder on each get call from six injected providers: handler,
 * logger and beacon sender instances plus three Boolean flags passed as enabled, visible and
 * interactive. Field declaration order differs from the constructor, but the constructor, the
 * reads in get and the ActionBinder arguments all use the same order.
 */
package ui;

import di.InstanceProvider;
import hooks.ActionHandler;
import hooks.EventLogger;

public final class ActionBinderFactory implements InstanceProvider {
   public final InstanceProvider<ActionHandler> actionHandlerProvider;
   public final InstanceProvider<Boolean> enabledProvider;
   public final InstanceProvider<Boolean> interactiveProvider;
   public final InstanceProvider<BeaconSender> beaconSenderProvider;
   public final InstanceProvider<EventLogger> loggerProvider;
   public final InstanceProvider<Boolean> visibleProvider;

   public ActionBinderFactory(InstanceProvider<ActionHandler> actionHandlerProvider, InstanceProvider<EventLogger> loggerProvider,
         InstanceProvider<BeaconSender> beaconSenderProvider, InstanceProvider<Boolean> enabledProvider,
         InstanceProvider<Boolean> visibleProvider, InstanceProvider<Boolean> interactiveProvider) {
      this.actionHandlerProvider = actionHandlerProvider;
      this.loggerProvider = loggerProvider;
      this.beaconSenderProvider = beaconSenderProvider;
      this.enabledProvider = enabledProvider;
      this.visibleProvider = visibleProvider;
      this.interactiveProvider = interactiveProvider;
   }

   @Override
   public final Object get() {
      // Every provider is queried on each call, in argument order, so providers that create new
      // instances give each binder its own.
      ActionHandler actionHandler = this.actionHandlerProvider.get();
      EventLogger logger = this.loggerProvider.get();
      BeaconSender beaconSender = this.beaconSenderProvider.get();
      // The Boolean flags are unboxed, so a provider returning null throws NullPointerException
      // here.
      boolean enabled = this.enabledProvider.get().booleanValue();
      boolean visible = this.visibleProvider.get().booleanValue();
      boolean interactive = this.interactiveProvider.get().booleanValue();
      return new ActionBinder(actionHandler, logger, beaconSender, enabled, visible, interactive);
   }
}

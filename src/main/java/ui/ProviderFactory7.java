package ui;

import di.InstanceProvider;
import hooks.ActionHandler;
import hooks.EventLogger;

public final class ProviderFactory7 implements InstanceProvider {
   public final InstanceProvider<ActionHandler> configProvider;
   public final InstanceProvider<Boolean> enabledProvider;
   public final InstanceProvider<Boolean> interactiveProvider;
   public final InstanceProvider<BeaconSender> settingsProvider;
   public final InstanceProvider<EventLogger> stateProvider;
   public final InstanceProvider<Boolean> visibleProvider;

   public ProviderFactory7(InstanceProvider<ActionHandler> configProvider, InstanceProvider<EventLogger> stateProvider,
         InstanceProvider<BeaconSender> settingsProvider, InstanceProvider<Boolean> enabledProvider,
         InstanceProvider<Boolean> visibleProvider, InstanceProvider<Boolean> interactiveProvider) {
      this.configProvider = configProvider;
      this.stateProvider = stateProvider;
      this.settingsProvider = settingsProvider;
      this.enabledProvider = enabledProvider;
      this.visibleProvider = visibleProvider;
      this.interactiveProvider = interactiveProvider;
   }

   /**
    * Builds a new ActionBinder on each get. The Boolean providers are unboxed, so a null from any
    * of them throws NullPointerException. The order enabled, visible, interactive must match the
    * constructor.
    */
   @Override
   public final Object get() {
      ActionHandler actionHandler = this.configProvider.get();
      EventLogger logger = this.stateProvider.get();
      BeaconSender beaconSender = this.settingsProvider.get();
      boolean enabled = this.enabledProvider.get().booleanValue();
      boolean visible = this.visibleProvider.get().booleanValue();
      boolean interactive = this.interactiveProvider.get().booleanValue();
      return new ActionBinder(actionHandler, logger, beaconSender, enabled, visible, interactive);
   }
}

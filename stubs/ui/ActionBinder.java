// Stands in for the UI library's action binder: keeps what it is built from.
package ui;

import hooks.ActionHandler;
import hooks.EventLogger;

/**
 * No binding methods here, unlike DivKit's action binder, which binds actions.
 */
public class ActionBinder {
    public final ActionHandler actionHandler;
    public final EventLogger logger;
    public final BeaconSender beaconSender;
    public final boolean enabled;
    public final boolean visible;
    public final boolean interactive;

    public ActionBinder(ActionHandler actionHandler, EventLogger logger, BeaconSender beaconSender, boolean enabled, boolean visible, boolean interactive) {
        this.actionHandler = actionHandler;
        this.logger = logger;
        this.beaconSender = beaconSender;
        this.enabled = enabled;
        this.visible = visible;
        this.interactive = interactive;
    }
}

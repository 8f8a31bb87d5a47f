// Stands in for the UI library's tabs binder: keeps what it is built from.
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
 * Binds no tabs or titles, unlike DivKit's tabs binder, which binds the tabs view.
 */
public class TabsBinder {
    public final BaseBinder baseBinder;
    public final ViewCreator viewCreator;
    public final InstanceProvider<ElementBinder> elementBinder;
    public final ViewPool viewPool;
    public final TextStyleProvider textStyleProvider;
    public final ActionBinder actionBinder;
    public final EventLogger logger;
    public final VisibilityTracker visibilityTracker;
    public final ErrorCollectors errorCollectors;

    public TabsBinder(BaseBinder baseBinder, ViewCreator viewCreator, InstanceProvider<ElementBinder> elementBinder, ViewPool viewPool, TextStyleProvider textStyleProvider, ActionBinder actionBinder, EventLogger logger, VisibilityTracker visibilityTracker, ErrorCollectors errorCollectors) {
        this.baseBinder = baseBinder;
        this.viewCreator = viewCreator;
        this.elementBinder = elementBinder;
        this.viewPool = viewPool;
        this.textStyleProvider = textStyleProvider;
        this.actionBinder = actionBinder;
        this.logger = logger;
        this.visibilityTracker = visibilityTracker;
        this.errorCollectors = errorCollectors;
    }
}

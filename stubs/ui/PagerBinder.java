// Stands in for the UI library's pager binder: keeps what it is built from.
package ui;

import binding.ElementBinder;
import binding.ViewCreator;
import di.InstanceProvider;
import patch.PatchCache;

/**
 * Binds no pages, unlike DivKit's pager binder, which binds the pager view.
 */
public class PagerBinder {
    public final BaseBinder baseBinder;
    public final ViewCreator viewCreator;
    public final InstanceProvider<ElementBinder> elementBinder;
    public final PatchCache patchCache;
    public final ActionBinder actionBinder;

    public PagerBinder(BaseBinder baseBinder, ViewCreator viewCreator, InstanceProvider<ElementBinder> elementBinder, PatchCache patchCache, ActionBinder actionBinder) {
        this.baseBinder = baseBinder;
        this.viewCreator = viewCreator;
        this.elementBinder = elementBinder;
        this.patchCache = patchCache;
        this.actionBinder = actionBinder;
    }
}

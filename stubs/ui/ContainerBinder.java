// Stands in for the UI library's container binder: keeps what it is built from.
package ui;

import binding.ElementBinder;
import binding.ViewCreator;
import di.InstanceProvider;
import errors.ErrorCollectors;
import patch.PatchCache;
import patch.PatchManager;

/**
 * Binds no children, unlike DivKit's container binder, which binds each item view.
 */
public class ContainerBinder {
    public final BaseBinder baseBinder;
    public final InstanceProvider<ViewCreator> viewCreator;
    public final PatchManager patchManager;
    public final PatchCache patchCache;
    public final InstanceProvider<ElementBinder> elementBinder;
    public final ErrorCollectors errorCollectors;

    public ContainerBinder(BaseBinder baseBinder, InstanceProvider<ViewCreator> viewCreator, PatchManager patchManager, PatchCache patchCache, InstanceProvider<ElementBinder> elementBinder, ErrorCollectors errorCollectors) {
        this.baseBinder = baseBinder;
        this.viewCreator = viewCreator;
        this.patchManager = patchManager;
        this.patchCache = patchCache;
        this.elementBinder = elementBinder;
        this.errorCollectors = errorCollectors;
    }
}

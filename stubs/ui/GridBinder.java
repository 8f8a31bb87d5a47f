// Stands in for the UI library's grid binder: keeps what it is built from.
package ui;

import binding.ElementBinder;
import di.InstanceProvider;
import patch.PatchCache;
import patch.PatchManager;

public class GridBinder {
    public final BaseBinder baseBinder;
    public final PatchManager patchManager;
    public final PatchCache patchCache;
    public final InstanceProvider<ElementBinder> elementBinder;

    public GridBinder(BaseBinder baseBinder, PatchManager patchManager, PatchCache patchCache, InstanceProvider<ElementBinder> elementBinder) {
        this.baseBinder = baseBinder;
        this.patchManager = patchManager;
        this.patchCache = patchCache;
        this.elementBinder = elementBinder;
    }
}

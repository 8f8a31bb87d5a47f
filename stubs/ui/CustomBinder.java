// Stands in for the UI library's custom view binder: keeps what it is built from.
package ui;

import extensions.ExtensionController;
import hooks.CustomViewAdapter;
import hooks.CustomViewFactory;

public class CustomBinder {
    public final BaseBinder baseBinder;
    public final CustomViewFactory customViewFactory;
    public final CustomViewAdapter customViewAdapter;
    public final ExtensionController extensionController;

    public CustomBinder(BaseBinder baseBinder, CustomViewFactory customViewFactory, CustomViewAdapter customViewAdapter, ExtensionController extensionController) {
        this.baseBinder = baseBinder;
        this.customViewFactory = customViewFactory;
        this.customViewAdapter = customViewAdapter;
        this.extensionController = extensionController;
    }
}

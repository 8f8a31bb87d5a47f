// Stands in for the UI library's base binder: keeps what it is built from.
package ui;

import binding.AccessibilityBinder;
import extensions.ExtensionController;
import images.ImageLoader;
import tooltips.TooltipController;

/**
 * Binds nothing itself, unlike DivKit's base binder, which applies common properties to views.
 */
public class BaseBinder {
    public final ImageLoader imageLoader;
    public final TooltipController tooltipController;
    public final ExtensionController extensionController;
    public final FocusBinder focusBinder;
    public final AccessibilityBinder accessibilityBinder;

    public BaseBinder(ImageLoader imageLoader, TooltipController tooltipController, ExtensionController extensionController, FocusBinder focusBinder, AccessibilityBinder accessibilityBinder) {
        this.imageLoader = imageLoader;
        this.tooltipController = tooltipController;
        this.extensionController = extensionController;
        this.focusBinder = focusBinder;
        this.accessibilityBinder = accessibilityBinder;
    }
}

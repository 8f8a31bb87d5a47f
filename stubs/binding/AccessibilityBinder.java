// Stands in for the UI library's accessibility binder (passed through the binder factories only).
package binding;

public class AccessibilityBinder {
}

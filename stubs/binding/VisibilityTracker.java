// Stands in for the UI library's visibility tracker (passed through the binder factories only).
package binding;

public class VisibilityTracker {
}

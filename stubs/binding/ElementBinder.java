// Stands in for the UI library's element binder (passed through the binder factories only).
package binding;

public class ElementBinder {
}

// Stands in for the UI library's view creator (passed through the binder factories only).
package binding;

public class ViewCreator {
}

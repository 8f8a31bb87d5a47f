// Stands in for the UI library's view pool (passed through the binder factories only).
package pooling;

public class ViewPool {
}

// Stands in for the UI library's image placeholder loader (passed through the binder factories only).
package binding;

public class PlaceholderLoader {
}

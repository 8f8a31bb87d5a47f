// Stands in for the UI library's custom view factory (passed through the binder factories only).
package hooks;

public class CustomViewFactory {
}

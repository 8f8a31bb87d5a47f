// Stands in for the UI library's custom view adapter (passed through the binder factories only).
package hooks;

public class CustomViewAdapter {
}

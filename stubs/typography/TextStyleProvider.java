// Stands in for the UI library's text style provider (passed through the binder factories only).
package typography;

public class TextStyleProvider {
}

// Stands in for the UI library's extension controller (passed through the binder factories only).
package extensions;

public class ExtensionController {
}

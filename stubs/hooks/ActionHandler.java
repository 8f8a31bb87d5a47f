// Stands in for the UI library's action handler (passed through the binder factories only).
package hooks;

public class ActionHandler {
}

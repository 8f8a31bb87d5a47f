// Stands in for the UI library's host view of a bound layout (passed to binders and callbacks only).
package binding;

public class HostView {
}

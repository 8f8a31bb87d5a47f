// Stands in for the UI library's tooltip controller (passed through the binder factories only).
package tooltips;

public class TooltipController {
}

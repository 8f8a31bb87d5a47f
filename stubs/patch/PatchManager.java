// Stands in for the UI library's patch manager (passed through the binder factories only).
package patch;

public class PatchManager {
}

// Stands in for the UI library's patch cache (passed through the binder factories only).
package patch;

public class PatchCache {
}

// Stands in for the UI library's image loader (passed through the binder factories only).
package images;

public class ImageLoader {
}

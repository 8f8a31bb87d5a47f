// Stands in for the UI library's image binder: keeps what it is built from.
package ui;

import binding.PlaceholderLoader;
import images.ImageLoader;

public class ImageBinder {
    public final BaseBinder baseBinder;
    public final ImageLoader imageLoader;
    public final PlaceholderLoader placeholderLoader;

    public ImageBinder(BaseBinder baseBinder, ImageLoader imageLoader, PlaceholderLoader placeholderLoader) {
        this.baseBinder = baseBinder;
        this.imageLoader = imageLoader;
        this.placeholderLoader = placeholderLoader;
    }
}

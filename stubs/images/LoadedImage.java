// Stands in for the UI library's downloaded image.
package images;

import android.graphics.Bitmap;

public class LoadedImage {
    public final Bitmap image;

    public LoadedImage(Bitmap image) {
        this.image = image;
    }
}

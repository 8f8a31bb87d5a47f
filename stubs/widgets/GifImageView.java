// Stands in for the UI library's GIF image view: an ImageView that keeps its source URL.
package widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public Uri gifUrl;

    public GifImageView(Context context) {
        super(context);
    }

    public void setGifUrl$div_release(Uri gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setImage(Bitmap bitmap) {
        this.setImageBitmap(bitmap);
    }
}

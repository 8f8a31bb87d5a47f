// Stands in for the UI library's GIF image binder and its background task that shows a loaded image.
package ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import binding.PlaceholderLoader;
import com.jalvolix.businesscardmaker.R;
import images.ImageLoader;
import images.LoadedImage;
import widgets.GifImageView;

import java.lang.ref.WeakReference;

public class GifImageBinder {
    public final BaseBinder baseBinder;
    public final ImageLoader imageLoader;
    public final PlaceholderLoader placeholderLoader;

    public GifImageBinder(BaseBinder baseBinder, ImageLoader imageLoader, PlaceholderLoader placeholderLoader) {
        this.baseBinder = baseBinder;
        this.imageLoader = imageLoader;
        this.placeholderLoader = placeholderLoader;
    }

    /**
     * Shows the loaded image in the view, if the view is still alive, and marks it loaded. No GIF
     * decoder stands in here: the loaded still image is what is shown.
     */
    public static class GifDecodeTask extends AsyncTask<Void, Void, Bitmap> {
        public final WeakReference<GifImageView> viewRef;
        public final LoadedImage image;

        public GifDecodeTask(WeakReference<GifImageView> viewRef, LoadedImage image) {
            this.viewRef = viewRef;
            this.image = image;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            return this.image.image;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            GifImageView view = this.viewRef.get();
            if (view != null) {
                view.setImage(bitmap);
                view.setTag(R.id.image_loaded_flag, Boolean.TRUE);
            }
        }
    }
}

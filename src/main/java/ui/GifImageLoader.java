/*
 * Handles a successful GIF download by recording the URL on the target view. On API 28 and above
 * it starts a background decode on the shared AsyncTask thread pool. Below that it sets the loaded
 * image directly and tags the view as loaded.
 */
package ui;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import binding.HostView;
import com.jalvolix.businesscardmaker.R;
import hooks.ImageDownloadCallback;
import images.LoadedImage;
import widgets.GifImageView;

import java.lang.ref.WeakReference;

public final class GifImageLoader extends ImageDownloadCallback {
   public final GifImageView imageView;
   public final Uri gifUrl;
   public final GifImageBinder gifBinder;

   public GifImageLoader(HostView hostView, GifImageView imageView, Uri gifUrl, GifImageBinder gifBinder) {
      super(hostView);
      this.imageView = imageView;
      this.gifUrl = gifUrl;
      this.gifBinder = gifBinder;
   }

   @Override
   public final void onSuccess(LoadedImage image) {
      GifImageView view = this.imageView;
      view.setGifUrl$div_release(this.gifUrl);
      // from API 28 the GIF is decoded in the background; older versions show the loaded image
      if (Build.VERSION.SDK_INT >= 28) {
         // The task holds only a weak reference to the view, so a pending decode does not keep the
         // view reachable.
         new GifImageBinder.GifDecodeTask(new WeakReference<>(view), image).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
      } else {
         view.setImage(image.image);
         // The loaded flag is set only on this branch; the decode branch does not set it here.
         view.setTag(R.id.image_loaded_flag, Boolean.TRUE);
      }
   }
}

// Stands in for the UI library's image download callback base.
package hooks;

import binding.HostView;
import images.LoadedImage;

public abstract class ImageDownloadCallback {
    public final HostView hostView;

    public ImageDownloadCallback(HostView hostView) {
        this.hostView = hostView;
    }

    public void onSuccess(LoadedImage image) {
    }
}

// Stand-in for the OMID SDK (R8-renamed, not served by any registry): an ad session with its WebView.
package k6;

public class n_2 {
    public final ViewRef e;

    public n_2(Object webView) {
        this.e = new ViewRef(webView);
    }

    public static final class ViewRef {
        private final Object webView;

        public ViewRef(Object webView) {
            this.webView = webView;
        }

        public Object g() {
            return webView;
        }
    }
}

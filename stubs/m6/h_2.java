// Stand-in for the OMID SDK (R8-renamed, not served by any registry): calls into the OMID JS bridge of a session WebView.
package m6;

import android.webkit.WebView;

public final class h_2 {
    public static void a(Object webView, String method, Object... args) {
        if (!(webView instanceof WebView)) return;
        StringBuilder script = new StringBuilder("javascript: if(window.omidBridge!==undefined){omidBridge.").append(method).append("(");
        for (int i = 0; i < args.length; i++) {
            if (i > 0) script.append(",");
            script.append(args[i] instanceof String ? "\"" + args[i] + "\"" : String.valueOf(args[i]));
        }
        ((WebView) webView).loadUrl(script.append(")}").toString());
    }
}

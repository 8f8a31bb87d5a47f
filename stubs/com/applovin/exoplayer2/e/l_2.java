// Stand-in for the AppLovin ExoPlayer ExtractorsFactory: makes fresh extractors, optionally for a URI and response headers.
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.Map;

public interface l_2 {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map<?, ?> map);
}

// Stand-in for the AppLovin ExoPlayer ExtractorsFactory default: the URI and headers do not change the extractor set.
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.Map;

public final class b0 {
    private b0() {
    }

    public static h_2[] a(l_2 factory, Uri uri, Map<?, ?> map) {
        return factory.createExtractors();
    }
}

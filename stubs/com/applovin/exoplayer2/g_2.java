// Stand-in for the AppLovin ExoPlayer Bundleable interface; a_2 is its Creator, restoring an instance from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle_2(Bundle bundle);
    }
}

// Stand-in for the AppLovin ExoPlayer Extractor interface (a media container reader).
package com.applovin.exoplayer2.e;

public interface h_2 {
}

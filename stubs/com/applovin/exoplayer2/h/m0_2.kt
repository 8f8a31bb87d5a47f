// Stand-in for a minified AppLovin ExoPlayer class that is only passed on as a view-holder parameter.
package com.applovin.exoplayer2.h

class m0_2

// Stand-in for AdMob's VideoOptions (R8-renamed): the start-muted option.
package y0

class VideoOptions(builder: Builder) {
    val startMuted: Boolean = builder.a

    class Builder {
        @JvmField
        var a: Boolean = true
    }
}

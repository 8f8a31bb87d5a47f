// Stand-in for AdMob's AdRequest (R8-renamed); `a` is the request handed to the loader.
package y0

class AdRequest(builder: Builder) {
    @JvmField
    val a: Any = builder

    class Builder
}

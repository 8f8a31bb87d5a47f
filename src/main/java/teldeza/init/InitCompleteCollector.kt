package teldeza.init

object InitCompleteCollector {
    /**
     * The flag value itself is the predicate that ends the wait.
     */
    suspend operator fun invoke(it:Boolean): Boolean {
       return it
    }
}

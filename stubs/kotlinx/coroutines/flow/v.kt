// Stand-in for a kotlinx.coroutines flow internal under its R8 name: a state flow (already distinct).
package kotlinx.coroutines.flow

typealias v = StateFlow<Any?>

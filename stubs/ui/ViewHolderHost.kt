// Stand-in for the monetization SDK's view holder host: a dispatcher of UI states that its merged
// click listener re-dispatches.
package ui

interface ViewHolderHost {
    val dispatcher: Dispatcher

    data class State(val flag: Boolean)

    open class Dispatcher(var state: State = State(false)) {
        open fun dispatch(state: State) {
            this.state = state
        }
    }
}
